/*
 * Forwards a debounced click on its view to the activity's submit method, passing the clicked view
 * through unchanged.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailabilityEndTimeClickListener extends DebouncingOnClickListener {
  final AddAvailabilityActivity_ViewBinding binding;

  final AddAvailabilityActivity activity;

  AddAvailabilityEndTimeClickListener(AddAvailabilityActivity_ViewBinding binding,
      AddAvailabilityActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are filtered by the base class before doClick runs, so submit fires once.
    activity.submit(view);
  }
}
