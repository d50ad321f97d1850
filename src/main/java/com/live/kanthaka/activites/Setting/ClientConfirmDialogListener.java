/*
 * Handles a dialog button by having the activity send device info and then dismissing the dialog,
 * whatever button index arrives.
 */
package com.live.kanthaka.activites.Setting;

import android.content.DialogInterface;

class ClientConfirmDialogListener implements DialogInterface.OnClickListener {

    final ClientSettingActivity activity;

    ClientConfirmDialogListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int i) {
        activity.sendDeviceInfo();
        dialogInterface.dismiss();
    }
}
