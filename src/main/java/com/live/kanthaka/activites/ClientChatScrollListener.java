package com.live.kanthaka.activites;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives chat paging from the list's scroll events, raising pageNo and asking the activity for
 * more messages.
 */
class ClientChatScrollListener extends RecyclerView.OnScrollListener {
  final ClientGetChatActivity activity;

  ClientChatScrollListener(ClientGetChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // load the next page once the last item is shown
    if (activity.layoutManager.findLastCompletelyVisibleItemPosition() == activity.adapter.getItemCount()-1) {
      activity.pageNo++;
      activity.loadMoreChat();
    }
  }
}
