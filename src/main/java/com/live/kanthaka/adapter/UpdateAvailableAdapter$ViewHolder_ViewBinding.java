/*
 * Wires an UpdateAvailableAdapter.ViewHolder to its row views. The constructor fetches
 * t_availability_adapter_txt, update_selected_lay and update_correct_image by id from source into
 * the holder's package-private fields, throwing with the quoted field name if one is missing.
 * unbind detaches from the holder and clears those fields.
 */
package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class UpdateAvailableAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UpdateAvailableAdapter.ViewHolder target;

    public UpdateAvailableAdapter$ViewHolder_ViewBinding(UpdateAvailableAdapter.ViewHolder target, View source) {
        this.target = target;

        target.t_availability_adapter_txt = Utils.findRequiredViewAsType(source, R.id.t_availability_adapter_txt, "field 't_availability_adapter_txt'", TextView.class);
        target.update_selected_lay = Utils.findRequiredViewAsType(source, R.id.update_selected_lay, "field 'update_selected_lay'", LinearLayout.class);
        target.update_correct_image = Utils.findRequiredViewAsType(source, R.id.update_correct_image, "field 'update_correct_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        UpdateAvailableAdapter.ViewHolder target = this.target;
        // With the target cleared before the fields, this binding can be unbound once; a second
        // call throws instead of running the nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.t_availability_adapter_txt = null;
        target.update_selected_lay = null;
        target.update_correct_image = null;
    }
}
