/*
 * Handles pull-to-refresh on the client chat screen by going back to page 1 and requesting the
 * list again.
 */
package com.live.kanthaka.fragment.Chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ClientRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final ClientChatFragment fragment;

        ClientRefreshListener(ClientChatFragment fragment) {
                this.fragment = fragment;
        }

        @Override
        public void onRefresh() {
                fragment.pageNumber=1;
                fragment.loadChats();
                // The spinner stops as soon as the request is queued, not when the reply arrives.
                fragment.swipe_to_refresh.setRefreshing(false);
        }
}
