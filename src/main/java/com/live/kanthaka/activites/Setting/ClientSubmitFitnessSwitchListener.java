/*
 * Ties tSubmitFitness to a switch once userName holds a phone number; without one, switching on
 * shows the SMS popup for this switch and switching off returns early. A switch-on with
 * hasNewProfile set updates the flag without saving.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientSubmitFitnessSwitchListener   implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientSubmitFitnessSwitchListener(ClientSettingActivity activity) {

        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b){
            // Without a stored phone number, ask for one first
            if (activity.userName.equalsIgnoreCase("null") || activity.userName.isEmpty()) {
                activity.showSmsNotiPopup(activity.t_submit_fitness_switch);
                return;
            }
            activity.tSubmitFitness = true;

            if (activity.hasNewProfile) {
                return;
            }
        }else{

            if (activity.userName.equalsIgnoreCase("null") || activity.userName.isEmpty()) {
                return;
            }

            // Switching off here saves the flag but leaves hasNewProfile as it was.
            activity.tSubmitFitness = false;
        }
        activity.saveSettings();
    }
}
