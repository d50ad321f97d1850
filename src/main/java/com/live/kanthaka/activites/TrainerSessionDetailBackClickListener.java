/*
 * Forwards each debounced click on the view it is attached to into
 * TrainerSessionDetailActivity.submit, passing the clicked view along; the binding and activity
 * are fixed at construction.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSessionDetailBackClickListener extends DebouncingOnClickListener {
  final TrainerSessionDetailActivity_ViewBinding binding;

  final TrainerSessionDetailActivity activity;

  TrainerSessionDetailBackClickListener(TrainerSessionDetailActivity_ViewBinding binding,
      TrainerSessionDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
