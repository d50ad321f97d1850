/*
 * Shows an unread-message count on the video call screen. Each broadcast that carries a
 * "msg_noti_count" extra updates the activity's counter_badge2 view: the badge shows the number
 * when it is positive and is hidden otherwise.
 */
package com.live.kanthaka.VideoCall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class BadgeCountReceiver extends BroadcastReceiver {
    final VideoActivity activity;

    BadgeCountReceiver(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && !intent.equals("")) {
            final String msg_noti_count = intent.getStringExtra("msg_noti_count");
            // A missing or empty extra leaves the badge as it is. For example, "3" shows the badge
            // with "3", while "0" or a negative value hides it.
            if (msg_noti_count != null && !msg_noti_count.isEmpty()) {
                final int count = Integer.parseInt(msg_noti_count);
                if (count > 0) {
                    (this.activity).counter_badge2.setVisibility(View.VISIBLE);
                    ((this.activity).counter_badge2).setText("" + count);
                } else {
                    (this.activity).counter_badge2.setVisibility(View.GONE);
                }
            }
        }
    }
}
