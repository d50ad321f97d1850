/*
 * Connects swipe-to-refresh on ClinetNotificationFragment to a reload of its notifications.
 */
package com.live.kanthaka.fragment.Notification;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ClientRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ClinetNotificationFragment fragment;

    ClientRefreshListener(ClinetNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.reloadNotifications();
        // The spinner is stopped right after the reload is started, not when the reply to that
        // reload arrives.
        fragment.swaplayout.setRefreshing(false);
    }
}
