/*
 * Debounced click handler that the view binding attaches to the back button; each accepted click
 * is forwarded to the activity's submit method, which checks the view id.
 */
package com.live.kanthaka.activites.TrainerPaymentDetailFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final TrainerPaymentDetailActivity_ViewBinding binding;
    final TrainerPaymentDetailActivity activity;

    SubmitClickListener(TrainerPaymentDetailActivity_ViewBinding binding, TrainerPaymentDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
