/*
 * Sets eRemainder1Hour from the switch and saves right away; unlike the phone-gated listeners, no
 * userName or hasNewProfile check applies.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientERemainder1HourSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientERemainder1HourSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.eRemainder1Hour = true;
        } else {
            activity.eRemainder1Hour = false;
        }

        activity.saveSettings();

    }
}
