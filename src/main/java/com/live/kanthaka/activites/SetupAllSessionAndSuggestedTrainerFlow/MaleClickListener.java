/*
 * Sends clicks on maleLayout to SetupAllSessionsActivity.submit, passing the clicked view as the
 * argument; ButterKnife's debouncing base filters out quick repeats first.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaleClickListener extends DebouncingOnClickListener {
  private final SetupAllSessionsActivity target;

  MaleClickListener(SetupAllSessionsActivity_ViewBinding binding,
      SetupAllSessionsActivity target) {
    super();

    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.submit(p0);
  }
}
