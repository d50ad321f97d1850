/*
 * Stores the push booking-request switch's new state in the activity's pushBookingRequest flag,
 * then uploads the whole settings set through pushNotificationSettings on every toggle.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class PushBookingCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrainerSettingActivity activity;


    PushBookingCheckListener(TrainerSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {

        activity.pushBookingRequest = isCheck;
        activity.pushNotificationSettings();
    }
}
