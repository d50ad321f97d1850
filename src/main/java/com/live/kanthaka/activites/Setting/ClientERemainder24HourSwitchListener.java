/*
 * Reflects the switch in eRemainder24Hour and persists settings on each toggle in either
 * direction, with no phone number needed.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientERemainder24HourSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientERemainder24HourSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.eRemainder24Hour = true;
        } else {
            activity.eRemainder24Hour = false;
        }

        activity.saveSettings();

    }
}
