/*
 * Writes the switch's state into eCancelSession and calls saveSettings on every change, whether it
 * is turned on or off.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientECancelSessionSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientECancelSessionSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.eCancelSession = true;
        } else {
            activity.eCancelSession = false;
        }

        activity.saveSettings();

    }
}
