/*
 * Debounced click listener that passes every accepted click to TrainerTypeActivity.submit with the
 * clicked view. It also keeps the binding that created it, which doClick does not use.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerTypeClickListener extends DebouncingOnClickListener {
  final TrainerTypeActivity_ViewBinding binding;

  final TrainerTypeActivity activity;

  TrainerTypeClickListener(TrainerTypeActivity_ViewBinding binding,
      TrainerTypeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.submit(p0);
  }
}
