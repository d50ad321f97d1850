/*
 * Click handler that TrainerProfileFragment_ViewBinding attaches to payment_detail_lay; once
 * Butter Knife's debounce lets a click through, it passes that view to
 * TrainerProfileFragment.submit.
 */
package com.live.kanthaka.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerPaymentDetailClickListener
extends DebouncingOnClickListener {
    final TrainerProfileFragment fragment;
    final TrainerProfileFragment_ViewBinding binding;

    TrainerPaymentDetailClickListener(TrainerProfileFragment_ViewBinding trainerProfileFragment_ViewBinding, TrainerProfileFragment trainerProfileFragment) {
        this.binding = trainerProfileFragment_ViewBinding;
        this.fragment = trainerProfileFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.submit(view);
    }
}
