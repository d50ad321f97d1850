// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging),
// which can't run here: it needs Google Play services and the Firebase servers. It is a plain
// service that delivers nothing by itself; whoever holds it (a test) calls its callbacks as
// Firebase would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each message that reaches the app. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called with each new push token of this install. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
