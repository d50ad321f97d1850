/*
 * A ButterKnife debounced click listener that forwards a click on a TrainerPersonalDetail view to
 * that screen's submit method.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerPersonalDetailSubmitClickTwo extends DebouncingOnClickListener {
    final TrainerPersonalDetail_ViewBinding binding;
    final TrainerPersonalDetail detail;

    TrainerPersonalDetailSubmitClickTwo(TrainerPersonalDetail_ViewBinding binding, TrainerPersonalDetail detail) {
        this.binding = binding;
        this.detail = detail;
    }

    @Override
    public void doClick(View view) {
        detail.submit(view);
    }
}
