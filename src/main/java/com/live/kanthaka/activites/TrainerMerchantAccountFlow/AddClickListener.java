/*
 * Forwards debounced taps on the add button to AddBankDetailActivity.submit, which validates the
 * form and then creates or updates the merchant account; the base class filters rapid repeated
 * taps.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
    final AddBankDetailActivity_ViewBinding binding;
    final AddBankDetailActivity activity;

    AddClickListener(AddBankDetailActivity_ViewBinding addBankDetailActivity_ViewBinding, AddBankDetailActivity addBankDetailActivity) {
        this.binding = addBankDetailActivity_ViewBinding;
        this.activity = addBankDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
