/*
 * Mirrors the switch into pChatNoti and saves right after each toggle, whichever way it goes.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class ClientPChatNotiSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ClientSettingActivity activity;

    ClientPChatNotiSwitchListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.pChatNoti = true;
        } else {
            activity.pChatNoti = false;
        }

        activity.saveSettings();

    }
}
