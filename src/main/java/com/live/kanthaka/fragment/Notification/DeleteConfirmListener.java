/*
 * Runs the bulk action confirmed in the trainer dialog: "DELETE" deletes every loaded notification
 * and "READ" marks every loaded unread one as read.
 */
package com.live.kanthaka.fragment.Notification;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final TrainerNotificationFragment fragment;
    final String action;

    DeleteConfirmListener(TrainerNotificationFragment fragment, String action) {
        this.fragment = fragment;
        this.action = action;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An exact, case-sensitive match against the strings Submit passes in; any other value
        // does nothing.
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
