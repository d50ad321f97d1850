/*
 * Receives count broadcasts for the client home screen. It copies the notification and message
 * counts into the activity's fields, saves the notification count in shared preferences and
 * refreshes both badges. It writes straight into the activity it was built with.
 */
package com.live.kanthaka.activites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.live.kanthaka.util.SharedPrefs;

class ClientHomeReceiver extends BroadcastReceiver {

    final ClinetHomeActivity activity;

    ClientHomeReceiver(ClinetHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null && !intent.equals("")) {
            String notificationCount = intent.getStringExtra("noti_count");
            String messageCount = intent.getStringExtra("msg_noti_count");

            // The notification count guards this block; a missing or empty message count keeps the
            // last one. Each present count must be a decimal string, or Integer.parseInt throws
            // NumberFormatException.
            if (notificationCount != null && !notificationCount.isEmpty()) {
                activity.notificationCount = Integer.parseInt(notificationCount);
                if (messageCount != null && !messageCount.isEmpty()) activity.messageCount = Integer.parseInt(messageCount);
                // Only the notification count is saved; the message count is kept only on the
                // activity. For example, noti_count "3" with no msg_noti_count saves "3" and
                // leaves the previous message count.
                SharedPrefs.saveString("notification_count", String.valueOf(activity.notificationCount), activity.context);
                // Both badge calls share one try, so a BadTokenException from the first call skips
                // the message badge.
                try {
                    ClinetHomeActivity.setNotificationBadge(activity.context, activity.notificationCount);
                    ClinetHomeActivity.setMessageBadge(activity.context, activity.messageCount);
                } catch (WindowManager.BadTokenException ignored) {
                }
            }

        }
    }
}
