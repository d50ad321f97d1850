/*
 * Passes debounced taps on the back layout to AddBankDetailActivity.submit, which matches the view
 * id and calls onBackPressed, closing the screen with a slide animation.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final AddBankDetailActivity_ViewBinding binding;
    final AddBankDetailActivity activity;

    BackClickListener(AddBankDetailActivity_ViewBinding addBankDetailActivity_ViewBinding, AddBankDetailActivity addBankDetailActivity) {
        this.binding = addBankDetailActivity_ViewBinding;
        this.activity = addBankDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
