/*
 * Debounced click handler for GetClientReferralRewardsActivity: the base class filters rapid
 * repeat clicks, and each click that passes goes to the activity's submit method.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetClientReferralRewardsClickListener extends DebouncingOnClickListener {
  final GetClientReferralRewardsActivity_ViewBinding binding;

  final GetClientReferralRewardsActivity activity;

  GetClientReferralRewardsClickListener(GetClientReferralRewardsActivity_ViewBinding binding,
      GetClientReferralRewardsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view reaches submit unchanged.
    activity.submit(view);
  }
}
