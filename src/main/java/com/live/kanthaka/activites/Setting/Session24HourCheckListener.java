/*
 * Stores the 24-hour session reminder switch's new state in sessionReminder24Hour, then uploads
 * the complete settings snapshot through pushNotificationSettings on every toggle.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class Session24HourCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrainerSettingActivity activity;


    Session24HourCheckListener(TrainerSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {

        activity.sessionReminder24Hour = isCheck;
        activity.pushNotificationSettings();
    }
}
