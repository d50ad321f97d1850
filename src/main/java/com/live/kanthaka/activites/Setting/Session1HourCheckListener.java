/*
 * Stores the one-hour session reminder switch's new state in sessionReminder1Hour, then uploads
 * the complete settings snapshot through pushNotificationSettings on every toggle.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class Session1HourCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrainerSettingActivity activity;


    Session1HourCheckListener(TrainerSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {

        activity.sessionReminder1Hour = isCheck;
        activity.pushNotificationSettings();
    }
}
