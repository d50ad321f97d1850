/*
 * Wires ChooseTimezoneActivity's view fields to the views found in a source layout and attaches a
 * click listener to the back button; unbind reverses all of it. The constructor looks up each
 * required view by id and casts it to the field's type. unbind clears the fields and the listener
 * and then nulls target, so it can succeed only once per binding.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ChooseTimezoneActivity_ViewBinding implements Unbinder {
    private ChooseTimezoneActivity target;
    private View backBtnView;

    public ChooseTimezoneActivity_ViewBinding(ChooseTimezoneActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.backBtn, "field \'backBtn\' and method \'submit\'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field \'backBtn\'", LinearLayout.class);
        // The back view is kept so that unbind can detach its click listener.
        this.backBtnView = view;
        this.backBtnView.setOnClickListener(new ChooseTimezoneClickListener(this, target));
        target.timeZoneRR = Utils.findRequiredViewAsType(source, R.id.timeZoneRR, "field \'timeZoneRR\'", RecyclerView.class);
        target.noTimeZoneTxt = Utils.findRequiredViewAsType(source, R.id.noTimeZoneTxt, "field \'noTimeZoneTxt\'", TextView.class);
    }

    public void unbind() {
        ChooseTimezoneActivity boundTarget = this.target;
        if (boundTarget == null) {
            // A second unbind lands here because the first one already nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            boundTarget.backBtn = null;
            boundTarget.timeZoneRR = null;
            boundTarget.noTimeZoneTxt = null;
            this.backBtnView.setOnClickListener(null);
            this.backBtnView = null;
        }
    }
}
