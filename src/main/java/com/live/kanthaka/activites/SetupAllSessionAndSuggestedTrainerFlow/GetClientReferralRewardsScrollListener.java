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
    if (activity.layoutManager.findLastCompletelyVisibleItemPosition() == activity.adapter.getItemCount()-1) {
      activity.page++;
      activity.reloadReferrals();
    }
  }
}
