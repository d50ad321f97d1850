/*
 * Handles clicks on the backBtn layout wired in SuggestedTrainerActivity_ViewBinding; the
 * debouncing base class drops quick repeat clicks before doClick runs.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuggestedTrainerBackClickListener extends DebouncingOnClickListener {
  final SuggestedTrainerActivity_ViewBinding binding;

  final SuggestedTrainerActivity activity;

  SuggestedTrainerBackClickListener(SuggestedTrainerActivity_ViewBinding binding,
      SuggestedTrainerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Hands the clicked view itself to submit, the same method the other layouts call.
    activity.submit(view);
  }
}
