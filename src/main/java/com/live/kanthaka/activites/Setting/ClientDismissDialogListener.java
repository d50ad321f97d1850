/*
 * Closes the dialog when its button is pressed and takes no other action, for any button index.
 */
package com.live.kanthaka.activites.Setting;

import android.content.DialogInterface;

class ClientDismissDialogListener implements DialogInterface.OnClickListener {

    final ClientSettingActivity activity;

    ClientDismissDialogListener(ClientSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
