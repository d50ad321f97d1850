/*
 * Broadcast receiver that takes new notification and message counts from the intent extras, stores
 * the notification count in SharedPrefs, and refreshes both badges through TrainerHomeActivity's
 * static helpers.
 */
package com.live.kanthaka.activites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.live.kanthaka.util.SharedPrefs;

class TrainerHomeNotificationReceiver extends BroadcastReceiver {
  final TrainerHomeActivity activity;

  TrainerHomeNotificationReceiver(TrainerHomeActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent != null && !intent.equals("")) {
      String invoice = intent.getStringExtra("noti_count");
      String invoice2 = intent.getStringExtra("msg_noti_count");
      // Nothing changes unless noti_count is present. A missing msg_noti_count keeps the previous
      // message count, e.g. noti_count=3 with no message extra redraws the badges as 3 and the old
      // message count.
      if (invoice != null && !invoice.isEmpty()){
        activity.notificationCount= Integer.parseInt(invoice);
        if (invoice2 != null && !invoice2.isEmpty()) activity.messageCount= Integer.parseInt(invoice2);
        SharedPrefs.saveString("notification_count", activity.notificationCount + "", context);
        try {
          // A BadTokenException from either badge update is ignored, and the saved count stays.
          TrainerHomeActivity.updateNotificationBadge(context,activity.notificationCount);
          TrainerHomeActivity.updateMessageBadge(context,activity.messageCount);
        }catch (WindowManager.BadTokenException e){}

      }

    }
  }

}
