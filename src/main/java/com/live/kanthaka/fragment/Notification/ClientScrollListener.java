package com.live.kanthaka.fragment.Notification;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the client list as it scrolls, the same way as the trainer list.
 */
class ClientScrollListener extends RecyclerView.OnScrollListener {
    final ClinetNotificationFragment fragment;

    ClientScrollListener(ClinetNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int j) {
        // Request the next page once the last item is reached
        if (this.fragment.adapter.getItemCount()>9) {
            if (this.fragment.layoutManager.findLastCompletelyVisibleItemPosition() == this.fragment.adapter.getItemCount() - 1) {
                ClinetNotificationFragment owner = this.fragment;
                owner.page = 1 + this.fragment.page;
                this.fragment.loadNextPage();
            }
        }
    }
}
