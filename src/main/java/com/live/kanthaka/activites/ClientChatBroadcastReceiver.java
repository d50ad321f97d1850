/*
 * Reloads ClientGetChatActivity's chat history whenever a broadcast this receiver is registered
 * for arrives, but only after the activity's messages list has been created.
 */
package com.live.kanthaka.activites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ClientChatBroadcastReceiver extends BroadcastReceiver {
  final ClientGetChatActivity activity;

  ClientChatBroadcastReceiver(ClientGetChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (activity.messages != null)
      activity.loadChatHistory();
  }
}
