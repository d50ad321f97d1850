/*
 * Debounced click handler for ExistingPackageActivity: the base class drops quick repeat clicks,
 * and each remaining click is forwarded to the activity's submit method.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExistingPackageSecondClickListener extends DebouncingOnClickListener {
  final ExistingPackageActivity_ViewBinding binding;

  final ExistingPackageActivity activity;

  ExistingPackageSecondClickListener(ExistingPackageActivity_ViewBinding binding,
      ExistingPackageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwards the clicked view to submit unchanged.
    activity.submit(view);
  }
}
