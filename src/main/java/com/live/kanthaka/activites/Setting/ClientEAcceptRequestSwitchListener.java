/*
 * Copies the switch's checked state into eAcceptRequest and saves settings at once, with no phone
 * number check or hasNewProfile gate.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientEAcceptRequestSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientEAcceptRequestSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.eAcceptRequest = true;
        } else {
            activity.eAcceptRequest = false;
        }

        activity.saveSettings();

    }
}
