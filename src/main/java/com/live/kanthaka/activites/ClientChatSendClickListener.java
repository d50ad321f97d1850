/*
 * Passes each debounced click on the chat send control to ClientGetChatActivity.submit with the
 * clicked view, so the activity can act on which view was pressed.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientChatSendClickListener extends DebouncingOnClickListener {
  final ClientGetChatActivity_ViewBinding binding;

  final ClientGetChatActivity activity;

  ClientChatSendClickListener(ClientGetChatActivity_ViewBinding binding,
      ClientGetChatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
