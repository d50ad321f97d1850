/*
 * Passes clicks to the submit method of the SetupAllSessionsActivity given at construction.
 * DebouncingOnClickListener drops a repeat click that follows another too quickly.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KidsClickListener extends DebouncingOnClickListener {
  final SetupAllSessionsActivity_ViewBinding binding;

  final SetupAllSessionsActivity activity;

  KidsClickListener(SetupAllSessionsActivity_ViewBinding binding,
      SetupAllSessionsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
