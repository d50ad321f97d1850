/*
 * Keeps the activity's tAcceptRequest flag in step with a switch, but only once userName holds a
 * phone number. If userName is empty or the text "null", switching on opens the SMS popup for this
 * switch, and switching off does nothing at all.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientAcceptRequestSwitchListener  implements CompoundButton.OnCheckedChangeListener{
    final ClientSettingActivity activity;

    ClientAcceptRequestSwitchListener(ClientSettingActivity activity) {

        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b){

            // Without a stored phone number, ask for one first
            if (activity.userName.equalsIgnoreCase("null") || activity.userName.isEmpty()) {
                activity.showSmsNotiPopup(activity.t_accept_request_switch);
                return;
            }
            // The flag is set before the hasNewProfile check, so it changes in memory even when
            // nothing is saved.
            activity.tAcceptRequest = true;

            if (activity.hasNewProfile) {
                return;
            }
        }else{
            if (activity.userName.equalsIgnoreCase("null") || activity.userName.isEmpty()) {
                return;
            }
            activity.tAcceptRequest=false;
            // Clearing hasNewProfile here lets a later switch-on reach saveSettings.
            activity.hasNewProfile = false;

        }

        activity.saveSettings();
    }
}
