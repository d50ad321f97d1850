package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import androidx.recyclerview.widget.RecyclerView;

class ExistingPackageScrollListener extends RecyclerView.OnScrollListener {
  final ExistingPackageActivity activity;

  ExistingPackageScrollListener(ExistingPackageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Load the next page once the last item of a full page is reached, one request at a time and
    // none after an empty page.
    if (activity.adapter.getItemCount()>9 && !activity.isLoading && !activity.isLastPage) {
      if (activity.layoutManager.findLastCompletelyVisibleItemPosition() == activity.adapter.getItemCount()-1) {
        activity.isLoading = true;
        activity.page++;
        activity.loadSessions();
      }
    }
  }
}
