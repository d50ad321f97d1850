package com.live.kanthaka.fragment.Notification;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the client list as it scrolls, the same way as the trainer list.
 */
class ClientScrollListener extends RecyclerView.OnScrollListener {
    final ClinetNotificationFragment fragment;
    // Item count and adapter at the last page request; no new request until a page or a new list
    // arrives, or the last item is left and shown again (e.g. after a failed request).
    private int requestedAtCount = -1;
    private RecyclerView.Adapter<?> requestedAdapter;

    ClientScrollListener(ClinetNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int j) {
        // Request the next page once the last item is reached
        if (this.fragment.layoutManager.findLastCompletelyVisibleItemPosition() != this.fragment.adapter.getItemCount() - 1) {
            requestedAtCount = -1;
        }
        if (this.fragment.adapter.getItemCount()>9) {
            if (this.fragment.layoutManager.findLastCompletelyVisibleItemPosition() == this.fragment.adapter.getItemCount() - 1
                    && (this.fragment.adapter.getItemCount() != requestedAtCount || this.fragment.adapter != requestedAdapter)) {
                requestedAtCount = this.fragment.adapter.getItemCount();
                requestedAdapter = this.fragment.adapter;
                ClinetNotificationFragment owner = this.fragment;
                owner.page = 1 + this.fragment.page;
                this.fragment.loadNextPage();
            }
        }
    }
}
