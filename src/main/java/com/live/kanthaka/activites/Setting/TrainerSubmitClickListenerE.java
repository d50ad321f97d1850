/*
 * Routes a click to TrainerSettingActivity.submit, and the debouncing base class keeps quick
 * repeat clicks from reaching it before the main thread moves on.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSubmitClickListenerE extends DebouncingOnClickListener {

    final TrainerSettingActivity_ViewBinding binding;
    final TrainerSettingActivity activity;

    TrainerSubmitClickListenerE(TrainerSettingActivity_ViewBinding binding, TrainerSettingActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
