package com.live.kanthaka.activites;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives chat paging from the list's scroll events, raising pageNo and asking the activity for
 * more messages.
 */
class ClientChatScrollListener extends RecyclerView.OnScrollListener {
  final ClientGetChatActivity activity;
  // Item count and adapter at the last page request; no new request until a page or a new list
  // arrives, or the last item is left and shown again (e.g. after a failed request).
  private int requestedAtCount = -1;
  private RecyclerView.Adapter<?> requestedAdapter;

  ClientChatScrollListener(ClientGetChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // load the next page once the last item is shown
    int count = activity.adapter.getItemCount();
    if (activity.layoutManager.findLastCompletelyVisibleItemPosition() != count-1) {
      requestedAtCount = -1;
    }
    if (count > 0 && (count != requestedAtCount || activity.adapter != requestedAdapter)
        && activity.layoutManager.findLastCompletelyVisibleItemPosition() == count-1) {
      requestedAtCount = count;
      requestedAdapter = activity.adapter;
      activity.pageNo++;
      activity.loadMoreChat();
    }
  }
}
