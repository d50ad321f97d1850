/*
 * Pages the trainer notification list: on each scroll it gives PageRequestGuard the adapter and
 * the last fully visible position, and if the guard agrees it advances page and calls
 * loadNextPage.
 */
package com.live.kanthaka.fragment.Notification;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.util.PageRequestGuard;

class NotificationScrollListener extends RecyclerView.OnScrollListener {
    final TrainerNotificationFragment fragment;
    private final PageRequestGuard guard = new PageRequestGuard();

    NotificationScrollListener(TrainerNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int j) {
        // Request the next page once the last item is reached
        if (guard.shouldRequest(this.fragment.adapter, this.fragment.layoutManager.findLastCompletelyVisibleItemPosition(), 9)) {
            // Advanced first, so loadNextPage requests the following index, e.g. page 1 becomes 2.
            this.fragment.page++;
            this.fragment.loadNextPage();
        }
    }
}
