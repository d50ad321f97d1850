/*
 * Drives paging for ClinetNotificationFragment: on each scroll it asks a PageRequestGuard whether
 * more should be fetched, and if so advances the page and loads it.
 */
package com.live.kanthaka.fragment.Notification;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.util.PageRequestGuard;

class ClientScrollListener extends RecyclerView.OnScrollListener {
    final ClinetNotificationFragment fragment;
    /**
     * One guard per listener, so any state it keeps lasts across scroll events.
     */
    private final PageRequestGuard guard = new PageRequestGuard();

    ClientScrollListener(ClinetNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int j) {
        // Request the next page once the last item is reached
        if (guard.shouldRequest(this.fragment.adapter, this.fragment.layoutManager.findLastCompletelyVisibleItemPosition(), 9)) {
            // Incremented before the call, so loadNextPage sends the new index, e.g. 1 becomes 2.
            this.fragment.page++;
            this.fragment.loadNextPage();
        }
    }
}
