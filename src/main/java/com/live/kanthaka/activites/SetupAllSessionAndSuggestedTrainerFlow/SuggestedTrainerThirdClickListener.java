/*
 * Hands each click that survives ButterKnife's debouncing to SuggestedTrainerActivity.submit,
 * passing the clicked view so one submit method serves the views this listener is attached to.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuggestedTrainerThirdClickListener extends DebouncingOnClickListener {
  private final SuggestedTrainerActivity target;

  SuggestedTrainerThirdClickListener(SuggestedTrainerActivity_ViewBinding binding,
      SuggestedTrainerActivity target) {
    super();

    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.submit(p0);
  }
}
