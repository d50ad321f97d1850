/*
 * Stores the switch's checked state in eSubmitFitness and calls saveSettings every time, without
 * consulting userName or hasNewProfile.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientESubmitFitnessSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientESubmitFitnessSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.eSubmitFitness = true;
        } else {
            activity.eSubmitFitness = false;
        }

        activity.saveSettings();

    }
}
