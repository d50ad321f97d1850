package com.live.kanthaka.PushNotification;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the push token and the push messages from Firebase and hands them on to the open
 * screens as the local broadcasts "registrationComplete" and "pushNotification".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The log-in screen reads the token from here once it hears "registrationComplete".
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        pref.edit().putString("regId", token).apply();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        Intent pushNotification = new Intent("pushNotification");
        pushNotification.putExtra("message", data.get("message"));
        pushNotification.putExtra("noti_count", data.get("noti_count"));
        pushNotification.putExtra("msg_noti_count", data.get("msg_noti_count"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
        NotificationUtils.showNotificationMessage(getApplicationContext(), data.get("title"), data.get("message"));
    }
}
