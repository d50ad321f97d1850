/*
 * Writes the switch's checked state to pRemainder1Hour and persists settings each time, without
 * any userName or hasNewProfile check.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientPRemainder1HourSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientPRemainder1HourSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.pRemainder1Hour = true;
        } else {
            activity.pRemainder1Hour = false;
        }

        activity.saveSettings();

    }
}
