/*
 * Calls the trainer activity's submit method with the clicked view, while the inherited
 * ButterKnife debounce ignores clicks until the main thread's next pass.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSubmitClickListenerD extends DebouncingOnClickListener {

    final TrainerSettingActivity_ViewBinding binding;
    final TrainerSettingActivity activity;

    TrainerSubmitClickListenerD(TrainerSettingActivity_ViewBinding binding, TrainerSettingActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
