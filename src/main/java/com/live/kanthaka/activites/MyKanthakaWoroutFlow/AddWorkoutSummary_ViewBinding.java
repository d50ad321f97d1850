/*
 * Connects AddWorkoutSummary's layout to its view fields and click handling, and undoes that on
 * unbind. The constructor finds each required view by id, casts it to the field's type and stores
 * it on the activity. For the back and done views it also keeps the view here and attaches a
 * listener that forwards to submit. unbind releases the same fields and listeners and may be
 * called only once per binding.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class AddWorkoutSummary_ViewBinding implements Unbinder {
    private AddWorkoutSummary target;
    private View backBtnView;
    private View doneBtnView;

    public AddWorkoutSummary_ViewBinding(AddWorkoutSummary addWorkoutSummary, View view) {
        this.target = addWorkoutSummary;
        // findRequiredView fails with an error that quotes the given description when the id is
        // missing from the layout, so the layout must contain all three ids used here.
        View findRequiredView = Utils.findRequiredView(view, R.id.backBtn, "field 'backBtn' and method 'submit'");
        addWorkoutSummary.backBtn = Utils.castView(findRequiredView, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        this.backBtnView = findRequiredView;
        findRequiredView.setOnClickListener(new AddWorkoutSummaryBackListener(this, addWorkoutSummary));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.add_workout_done_btn, "field 'add_workout_done_btn' and method 'submit'");
        addWorkoutSummary.add_workout_done_btn = Utils.castView(findRequiredView2, R.id.add_workout_done_btn, "field 'add_workout_done_btn'", Button.class);
        this.doneBtnView = findRequiredView2;
        findRequiredView2.setOnClickListener(new AddWorkoutSummaryDoneListener(this, addWorkoutSummary));
        addWorkoutSummary.add_workout_report_edt = Utils.findRequiredViewAsType(view, R.id.add_workout_report_edt, "field 'add_workout_report_edt'", EditText.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AddWorkoutSummary addWorkoutSummary = this.target;
        if (addWorkoutSummary == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind call hit the
        // IllegalStateException above instead of touching already cleared fields.
        this.target = null;
        addWorkoutSummary.backBtn = null;
        addWorkoutSummary.add_workout_done_btn = null;
        addWorkoutSummary.add_workout_report_edt = null;
        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;
        this.doneBtnView.setOnClickListener(null);
        this.doneBtnView = null;
    }
}
