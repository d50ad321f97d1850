/*
 * Handles clicks on the bothLay layout that SuggestedTrainerActivity_ViewBinding wires up; the
 * debouncing base class drops quick repeat clicks before doClick runs.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BothLayClickListener extends DebouncingOnClickListener {
  final SuggestedTrainerActivity_ViewBinding binding;

  final SuggestedTrainerActivity activity;

  BothLayClickListener(SuggestedTrainerActivity_ViewBinding binding,
      SuggestedTrainerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Hands the clicked view itself to submit.
    activity.submit(view);
  }
}
