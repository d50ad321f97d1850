/*
 * Handles a dialog button for ClinetNotificationFragment by only dismissing the dialog, leaving
 * its notifications and any pending requests untouched.
 */
package com.live.kanthaka.fragment.Notification;

import android.content.DialogInterface;

class ClientCancelListener implements DialogInterface.OnClickListener {
    final ClinetNotificationFragment fragment;

    ClientCancelListener(ClinetNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
