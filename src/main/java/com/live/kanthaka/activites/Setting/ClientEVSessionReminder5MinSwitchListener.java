/*
 * Keeps eVSessionReminder5Min equal to the switch's state and saves on each toggle; no phone
 * number or hasNewProfile condition is checked.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientEVSessionReminder5MinSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientEVSessionReminder5MinSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.eVSessionReminder5Min = true;
        } else {
            activity.eVSessionReminder5Min = false;
        }

        activity.saveSettings();

    }
}
