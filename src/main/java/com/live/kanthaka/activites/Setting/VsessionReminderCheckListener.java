/*
 * Stores the e_Vsession_remainder5Min switch's new state in eVsessionReminder5Min, then uploads
 * the complete settings snapshot through pushNotificationSettings on every toggle.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class VsessionReminderCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrainerSettingActivity activity;


    VsessionReminderCheckListener(TrainerSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {

        activity.eVsessionReminder5Min = isCheck;
        activity.pushNotificationSettings();
    }
}
