/*
 * Routes clicks on setupTZLayout, wired up by SetupAllSessionsActivity_ViewBinding, into
 * SetupAllSessionsActivity.submit with the clicked view; the debouncing superclass drops rapid
 * repeat clicks.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetupTimeZoneClickListener extends DebouncingOnClickListener {
  private final SetupAllSessionsActivity target;

  SetupTimeZoneClickListener(SetupAllSessionsActivity_ViewBinding binding,
      SetupAllSessionsActivity target) {
    super();

    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.submit(p0);
  }
}
