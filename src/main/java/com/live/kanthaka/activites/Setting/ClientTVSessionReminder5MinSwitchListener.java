/*
 * Copies the switch's state into tVSessionReminder5Min and saves on every toggle; unlike the other
 * t-prefixed flags, no phone number check applies.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientTVSessionReminder5MinSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientTVSessionReminder5MinSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.tVSessionReminder5Min = true;
        } else {
            activity.tVSessionReminder5Min = false;
        }

        activity.saveSettings();

    }
}
