/*
 * Click handler that TrainerProfileFragment_ViewBinding attaches to trainer_home_setting_lay;
 * after Butter Knife's debounce lets a click through, it hands that view to
 * TrainerProfileFragment.submit.
 */
package com.live.kanthaka.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSettingClickListener
extends DebouncingOnClickListener {
    final TrainerProfileFragment fragment;
    final TrainerProfileFragment_ViewBinding binding;

    TrainerSettingClickListener(TrainerProfileFragment_ViewBinding trainerProfileFragment_ViewBinding, TrainerProfileFragment trainerProfileFragment) {
        this.binding = trainerProfileFragment_ViewBinding;
        this.fragment = trainerProfileFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.submit(view);
    }
}
