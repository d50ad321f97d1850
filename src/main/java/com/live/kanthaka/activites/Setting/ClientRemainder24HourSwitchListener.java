/*
 * Ties tSessionRemainder24Hour to a switch once userName holds a phone number. With an empty or
 * "null" userName, switching on raises the SMS popup for this switch and switching off is ignored.
 * A switch-on with hasNewProfile true updates the flag without saving.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientRemainder24HourSwitchListener  implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientRemainder24HourSwitchListener(ClientSettingActivity activity) {

        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b){

            // Without a stored phone number, ask for one first
            if(activity.userName.equalsIgnoreCase("null")||activity.userName.isEmpty()) {
                activity.showSmsNotiPopup(activity.t_session_remainder24hour_switch);
                return;
            }
            activity.tSessionRemainder24Hour = true;

            if(activity.hasNewProfile){
                return;
            }
        }else {
            if(activity.userName.equalsIgnoreCase("null")||activity.userName.isEmpty()) {
                return;
            }
            activity.tSessionRemainder24Hour = false;

            // Switching off resets hasNewProfile, so a following switch-on here calls
            // saveSettings.
            activity.hasNewProfile=false;
        }
        activity.saveSettings();
    }
}
