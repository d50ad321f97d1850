/*
 * Ties tRemainder1Hour to a switch, gated on userName holding a phone number. When the number is
 * empty or "null", switching on opens the SMS popup for this switch and switching off returns at
 * once. A switch-on is saved only while hasNewProfile is false.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientRemainder1HourSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientRemainder1HourSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {

            // Without a stored phone number, ask for one first
            if (activity.userName.equalsIgnoreCase("null") || activity.userName.isEmpty()) {
                activity.showSmsNotiPopup(activity.t_session_remainder1hour_switch);
                return;
            }
            activity.tRemainder1Hour = true;

            if (activity.hasNewProfile) {
                return;
            }
        } else {
            if (activity.userName.equalsIgnoreCase("null") || activity.userName.isEmpty()) {
                return;
            }
            activity.tRemainder1Hour = false;
            // Clearing hasNewProfile on switch-off means the next switch-on of this switch reaches
            // saveSettings.
            activity.hasNewProfile = false;
        }
        activity.saveSettings();
    }
}
