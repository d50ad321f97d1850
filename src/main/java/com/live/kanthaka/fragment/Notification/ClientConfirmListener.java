/*
 * Carries out a confirmed bulk action on ClinetNotificationFragment: the action string fixed when
 * the dialog was built chooses between deleting everything and marking everything read.
 */
package com.live.kanthaka.fragment.Notification;

import android.content.DialogInterface;

class ClientConfirmListener implements DialogInterface.OnClickListener {
    final String action;
    final ClinetNotificationFragment fragment;

    ClientConfirmListener(ClinetNotificationFragment fragment, String action) {
        this.fragment = fragment;
        this.action = action;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Matching is exact and case-sensitive, so any other string does nothing, and a null
        // action throws NullPointerException.
        if (action.equals("DELETE")) {
            dialog.dismiss();
            fragment.deleteAllNotifications();
        }
        else if (action.equals("READ")) {
            dialog.dismiss();
            fragment.markAllAsRead();
        }
    }
}
