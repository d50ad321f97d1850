/*
 * Forwards debounced clicks on its bound view to PaymentActivity.submit, passing the clicked view
 * so the activity can pick its action by view id.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentBackClickListener extends DebouncingOnClickListener {
    final PaymentActivity_ViewBinding binding;
    final PaymentActivity activity;

    PaymentBackClickListener(final PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The Butter Knife base class drops rapid repeat clicks, so only the first one reaches
        // here.
        activity.submit(view);
    }
}
