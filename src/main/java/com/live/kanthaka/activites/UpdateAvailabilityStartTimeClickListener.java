/*
 * Relays each debounced click to UpdateAvailabilityActivity.submit with the clicked view. The
 * binding reference is stored but not read in this class.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to UpdateAvailabilityActivity.submit, which acts on the clicked view's
 * id.
 */
class UpdateAvailabilityStartTimeClickListener extends DebouncingOnClickListener {
  /**
   * Held alongside the activity; doClick calls only the activity.
   */
  final UpdateAvailabilityActivity_ViewBinding binding;

  final UpdateAvailabilityActivity activity;

  UpdateAvailabilityStartTimeClickListener(UpdateAvailabilityActivity_ViewBinding binding,
      UpdateAvailabilityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class decides which clicks reach this method, and submit receives the view itself.
    activity.submit(view);
  }
}
