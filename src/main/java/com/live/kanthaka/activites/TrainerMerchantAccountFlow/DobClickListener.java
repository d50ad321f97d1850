/*
 * Hands debounced taps on the date-of-birth text to AddBankDetailActivity.submit, which opens the
 * date picker popup; submit branches on view id, so the same forwarding body serves every bound
 * view.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DobClickListener extends DebouncingOnClickListener {
    final AddBankDetailActivity_ViewBinding binding;
    final AddBankDetailActivity activity;

    DobClickListener(AddBankDetailActivity_ViewBinding addBankDetailActivity_ViewBinding, AddBankDetailActivity addBankDetailActivity) {
        this.binding = addBankDetailActivity_ViewBinding;
        this.activity = addBankDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
