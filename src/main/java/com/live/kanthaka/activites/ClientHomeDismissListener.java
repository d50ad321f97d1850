/*
 * Closes the dialog whose button was pressed and does nothing else; the stored activity is not
 * used in onClick.
 */
package com.live.kanthaka.activites;

import android.content.DialogInterface;

class ClientHomeDismissListener implements DialogInterface.OnClickListener {

    final ClinetHomeActivity activity;

    ClientHomeDismissListener(ClinetHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
