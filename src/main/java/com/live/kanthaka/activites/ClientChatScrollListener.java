/*
 * Pages in more chat while the list scrolls. Each scroll event asks this listener's own
 * PageRequestGuard, with the adapter and the last fully visible position, whether to fetch. When
 * it says yes, the activity's page number is raised before loadMoreChat runs.
 */
package com.live.kanthaka.activites;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.util.PageRequestGuard;

class ClientChatScrollListener extends RecyclerView.OnScrollListener {
  final ClientGetChatActivity activity;
  private final PageRequestGuard guard = new PageRequestGuard();

  ClientChatScrollListener(ClientGetChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // load the next page once the last item is shown
    if (guard.shouldRequest(activity.adapter, activity.layoutManager.findLastCompletelyVisibleItemPosition(), 0)) {
      // The page counter is advanced before the load call, so loadMoreChat sees the next page
      // number and not the one already shown.
      activity.pageNo++;
      activity.loadMoreChat();
    }
  }
}
