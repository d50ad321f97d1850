/*
 * Passes a click to the trainer activity's submit method, and the ButterKnife debouncing base
 * class ignores repeat clicks until the main thread's next pass.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSubmitClickListenerA extends DebouncingOnClickListener {

    final TrainerSettingActivity_ViewBinding binding;
    final TrainerSettingActivity activity;

    TrainerSubmitClickListenerA(TrainerSettingActivity_ViewBinding binding, TrainerSettingActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
