/*
 * Sets pCancelSession from the switch and calls saveSettings on every change, with no phone number
 * or hasNewProfile gate.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientPCancelSessionSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientPCancelSessionSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.pCancelSession = true;
        } else {
            activity.pCancelSession = false;
        }

        activity.saveSettings();

    }
}
