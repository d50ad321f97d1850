/*
 * Handles pull-to-refresh on the trainer chat screen by going back to page 1 and requesting the
 * list again.
 */
package com.live.kanthaka.fragment.Chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class TrainerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final TrainerChatFragment fragment;

        TrainerRefreshListener(TrainerChatFragment fragment) {
                this.fragment = fragment;
        }

        @Override
        public void onRefresh() {
                fragment.pageNumber=1;
                fragment.loadChats();
                // The spinner stops once the request is queued, not when its reply arrives.
                fragment.t_swipe_to_refresh.setRefreshing(false);
        }
}
