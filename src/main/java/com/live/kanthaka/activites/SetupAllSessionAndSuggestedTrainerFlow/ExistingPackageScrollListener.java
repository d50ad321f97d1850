package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import androidx.recyclerview.widget.RecyclerView;

class ExistingPackageScrollListener extends RecyclerView.OnScrollListener {
  final ExistingPackageActivity activity;

  ExistingPackageScrollListener(ExistingPackageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Load the next page once the last item of a full page is reached.
    if (activity.adapter.getItemCount()>9) {
      if (activity.layoutManager.findLastCompletelyVisibleItemPosition() == activity.adapter.getItemCount()-1) {
        activity.page++;
        activity.loadSessions();
      }
    }
  }
}
