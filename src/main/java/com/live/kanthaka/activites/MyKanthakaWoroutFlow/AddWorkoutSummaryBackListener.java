/*
 * Forwards a click on AddWorkoutSummary's back button to its submit method, which calls
 * onBackPressed for that view id. ButterKnife's DebouncingOnClickListener filters rapid repeat
 * clicks before doClick runs.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddWorkoutSummaryBackListener extends DebouncingOnClickListener {

    final AddWorkoutSummary summary;
    final AddWorkoutSummary_ViewBinding binding;

    AddWorkoutSummaryBackListener(AddWorkoutSummary_ViewBinding addWorkoutSummary_ViewBinding, AddWorkoutSummary addWorkoutSummary) {
        this.binding = addWorkoutSummary_ViewBinding;
        this.summary = addWorkoutSummary;
    }

    @Override
    public void doClick(View view) {
        this.summary.submit(view);
    }
}
