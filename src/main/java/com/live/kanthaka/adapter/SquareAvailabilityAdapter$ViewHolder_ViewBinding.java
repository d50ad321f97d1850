/*
 * Wires a SquareAvailabilityAdapter.ViewHolder to its row. The constructor looks up checkBox,
 * timeTxt and session_booked_txt by id in source and stores them in the holder's fields, throwing
 * an exception that names the field if the layout lacks one. unbind nulls them.
 */
package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class SquareAvailabilityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SquareAvailabilityAdapter.ViewHolder target;

    public SquareAvailabilityAdapter$ViewHolder_ViewBinding(SquareAvailabilityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
        target.session_booked_txt = Utils.findRequiredViewAsType(source, R.id.session_booked_txt, "field 'session_booked_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        SquareAvailabilityAdapter.ViewHolder target = this.target;
        // Nulling the target first makes unbind single-use, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.timeTxt = null;
        target.session_booked_txt = null;
    }
}
