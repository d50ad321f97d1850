package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import androidx.recyclerview.widget.RecyclerView;

class GetClientReferralRewardsScrollListener extends RecyclerView.OnScrollListener {
  final GetClientReferralRewardsActivity activity;

  GetClientReferralRewardsScrollListener(GetClientReferralRewardsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Load the next page once the last item is reached.
    // One request at a time, so the next page waits for the previous one, and none after an
    // empty page.
    int itemCount = activity.adapter.getItemCount();
    if (itemCount > 0 && !activity.isLoading && !activity.isLastPage
        && activity.layoutManager.findLastCompletelyVisibleItemPosition() == itemCount-1) {
      activity.isLoading = true;
      activity.page++;
      activity.reloadReferrals();
    }
  }
}
