/*
 * Copies the switch's state into pAcceptRequest and saves settings immediately, on both switch-on
 * and switch-off.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientPAcceptRequestSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientPAcceptRequestSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.pAcceptRequest = true;
        } else {
            activity.pAcceptRequest = false;
        }

        activity.saveSettings();

    }
}
