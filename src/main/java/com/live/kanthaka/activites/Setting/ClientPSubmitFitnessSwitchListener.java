/*
 * Sets pSubmitFitness from the switch and saves settings at once, on both on and off, with no
 * gating conditions.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientPSubmitFitnessSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientPSubmitFitnessSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.pSubmitFitness = true;
        } else {
            activity.pSubmitFitness = false;
        }

        activity.saveSettings();

    }
}
