/*
 * Sets the trainer activity's pushCancelEvent from the switch, then calls pushNotificationSettings
 * on every toggle in either direction.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerFlagSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final TrainerSettingActivity activity;

    TrainerFlagSwitchListener(TrainerSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.pushCancelEvent = true;
        } else {
            activity.pushCancelEvent = false;
        }

        activity.pushNotificationSettings();

    }
}
