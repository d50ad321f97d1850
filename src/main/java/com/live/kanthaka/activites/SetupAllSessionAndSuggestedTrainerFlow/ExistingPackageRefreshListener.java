/*
 * On a swipe-to-refresh gesture, restarts ExistingPackageActivity's package list from page 1 and
 * reloads it through loadSessionsWithLoader.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

class ExistingPackageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ExistingPackageActivity activity;

  ExistingPackageRefreshListener(ExistingPackageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.page=1;
    // The old list is emptied only when one exists, then replaced by a fresh list.
    if (activity.packages!=null) activity.packages.clear();
    activity.packages=new ArrayList<>();
    activity.loadSessionsWithLoader();
    activity.swipe_to_refresh.setRefreshing(false);
  }
}
