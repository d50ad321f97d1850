/*
 * Sends each debounced tap on its view to TrainerDetailIClientSideActivity.submit, passing the
 * view that was tapped.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerDetailBlankFavoriteClickListener extends DebouncingOnClickListener {
  final TrainerDetailIClientSideActivity_ViewBinding binding;

  final TrainerDetailIClientSideActivity activity;

  TrainerDetailBlankFavoriteClickListener(TrainerDetailIClientSideActivity_ViewBinding binding,
      TrainerDetailIClientSideActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  /**
   * Called only for taps the base class lets through. A quick second tap before re-enabling is
   * ignored.
   */
  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
