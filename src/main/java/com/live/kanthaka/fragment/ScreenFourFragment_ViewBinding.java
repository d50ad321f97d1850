/*
 * Fills ScreenFourFragment's image and text fields from the inflated view, throwing if either id
 * is missing or has another type; unbind clears them again.
 */
package com.live.kanthaka.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ScreenFourFragment_ViewBinding implements Unbinder {
    private ScreenFourFragment target;

    public ScreenFourFragment_ViewBinding(ScreenFourFragment target, View source) {
        this.target = target;

        target.imageImG = Utils.findRequiredViewAsType(source, R.id.imageImG, "field 'imageImG'", ImageView.class);
        target.informationTxt = Utils.findRequiredViewAsType(source, R.id.informationTxt, "field 'informationTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        ScreenFourFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call throw.
        this.target = null;

        // No click listeners are set here, so unbinding only clears the two fields.
        target.imageImG = null;
        target.informationTxt = null;
    }
}
