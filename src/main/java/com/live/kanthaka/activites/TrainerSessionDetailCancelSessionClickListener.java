/*
 * The binding constructs this listener with itself and the activity. Each accepted tap then
 * reaches submit with the tapped view.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to TrainerSessionDetailActivity.submit, which acts on the clicked
 * view's id.
 */
class TrainerSessionDetailCancelSessionClickListener extends DebouncingOnClickListener {
  final TrainerSessionDetailActivity_ViewBinding binding;

  final TrainerSessionDetailActivity activity;

  TrainerSessionDetailCancelSessionClickListener(TrainerSessionDetailActivity_ViewBinding binding,
      TrainerSessionDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only when the base class accepts the tap. Any debounced tap arriving before its re-enable
   * post runs is dropped.
   */
  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
