/*
 * Handles the local broadcasts that LoginActivity registers in onResume. "registrationComplete"
 * subscribes to the "global" messaging topic and rereads the stored registration id.
 * "pushNotification" shows the "message" extra in a long toast. Other actions do nothing.
 */
package com.live.kanthaka.activites.Login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

class LoginReceiver extends BroadcastReceiver {
  final LoginActivity activity;

  LoginReceiver(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("registrationComplete")) {
      FirebaseMessaging.getInstance().subscribeToTopic("global");
      activity.readFcmRegistrationId();
    } else if (intent.getAction().equals("pushNotification")) {
      String message = intent.getStringExtra("message");
      Toast.makeText(activity.getApplicationContext(), "Push notification: " + message,
        Toast.LENGTH_LONG).show();
    }
  }
}
