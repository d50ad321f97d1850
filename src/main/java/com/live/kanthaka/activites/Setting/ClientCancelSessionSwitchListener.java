/*
 * Mirrors a switch into tCancelSession once userName holds a phone number. If it is empty or
 * "null", switching on shows the SMS popup for this switch, and switching off leaves the state
 * untouched.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientCancelSessionSwitchListener  implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientCancelSessionSwitchListener(ClientSettingActivity activity) {

        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b){

            // Without a stored phone number, ask for one first
            if(activity.userName.equalsIgnoreCase("null")||activity.userName.isEmpty()) {
                activity.showSmsNotiPopup(activity.t_cancel_session_switch);
                return;
            }
            activity.tCancelSession = true;

            // With hasNewProfile true, the new value stays in memory only and saveSettings is
            // skipped.
            if(activity.hasNewProfile){
                return;
            }
        }else {
            if(activity.userName.equalsIgnoreCase("null")||activity.userName.isEmpty()) {
                return;
            }
            activity.tCancelSession=false;

            // Switching off clears hasNewProfile, so a following switch-on here is saved.
            activity.hasNewProfile=false;
        }
        activity.saveSettings();
    }
}
