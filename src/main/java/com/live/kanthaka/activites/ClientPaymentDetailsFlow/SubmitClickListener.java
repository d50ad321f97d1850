/*
 * Forwards clicks on the bound back button to the activity's submit method. The ButterKnife
 * DebouncingOnClickListener base class calls doClick and drops further clicks that come in quick
 * succession.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final ClientPaymentDetailActivity_ViewBinding binding;
    final ClientPaymentDetailActivity activity;


    SubmitClickListener(ClientPaymentDetailActivity_ViewBinding binding, ClientPaymentDetailActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
