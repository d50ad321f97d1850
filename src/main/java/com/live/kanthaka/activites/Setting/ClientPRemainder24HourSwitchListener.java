/*
 * Keeps pRemainder24Hour equal to the switch and calls saveSettings on every toggle; no phone
 * number is needed for this flag.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientPRemainder24HourSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientPRemainder24HourSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.pRemainder24Hour = true;
        } else {
            activity.pRemainder24Hour = false;
        }

        activity.saveSettings();

    }
}
