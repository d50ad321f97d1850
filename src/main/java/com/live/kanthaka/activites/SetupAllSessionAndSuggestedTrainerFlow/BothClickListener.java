/*
 * Forwards clicks on the bothLay layout, where SetupAllSessionsActivity_ViewBinding attaches it,
 * to SetupAllSessionsActivity.submit once ButterKnife's debouncing base lets them through.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BothClickListener extends DebouncingOnClickListener {
  private final SetupAllSessionsActivity target;

  BothClickListener(SetupAllSessionsActivity_ViewBinding binding,
      SetupAllSessionsActivity target) {
    super();

    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.submit(p0);
  }
}
