/*
 * Connects the trainer screen's swipe-to-refresh to reloadNotifications, which starts a fresh list
 * and fetches page 1.
 */
package com.live.kanthaka.fragment.Notification;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TrainerNotificationFragment fragment;

    NotificationRefreshListener(TrainerNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.reloadNotifications();
        // The spinner is stopped immediately after the reload starts, rather than from the reply
        // handler.
        fragment.swaplayout.setRefreshing(false);

    }
}
