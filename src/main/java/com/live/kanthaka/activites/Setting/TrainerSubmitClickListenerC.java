/*
 * Hands a click to the trainer activity's submit method; ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks until the next main thread pass.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSubmitClickListenerC extends DebouncingOnClickListener {

    final TrainerSettingActivity_ViewBinding binding;
    final TrainerSettingActivity activity;

    TrainerSubmitClickListenerC(TrainerSettingActivity_ViewBinding binding, TrainerSettingActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
