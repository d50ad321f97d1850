/*
 * Passes each debounced click on its bound view to PaymentActivity.submit, handing over the view
 * so one submit method can serve several views.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentDeleteCardClickListener extends DebouncingOnClickListener {
    final PaymentActivity_ViewBinding binding;
    final PaymentActivity activity;

    PaymentDeleteCardClickListener(final PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity is fixed at construction, so every click reaches that one instance.
        activity.submit(view);
    }
}
