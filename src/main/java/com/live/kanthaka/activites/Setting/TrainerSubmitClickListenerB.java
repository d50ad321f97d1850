/*
 * Forwards a click to TrainerSettingActivity.submit, while the debouncing base class discards
 * extra clicks that arrive before the main thread moves on.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSubmitClickListenerB extends DebouncingOnClickListener {

    final TrainerSettingActivity_ViewBinding binding;
    final TrainerSettingActivity activity;

    TrainerSubmitClickListenerB(TrainerSettingActivity_ViewBinding binding, TrainerSettingActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
