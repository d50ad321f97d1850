/*
 * Reflects the switch in pVSessionReminder5Min and saves after each change; neither userName nor
 * hasNewProfile affects it.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientPVSessionReminder5MinSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientPVSessionReminder5MinSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.pVSessionReminder5Min = true;
        } else {
            activity.pVSessionReminder5Min = false;
        }

        activity.saveSettings();

    }
}
