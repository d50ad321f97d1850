/*
 * Passes debounced clicks from its view straight to TrainerSessionDetailActivity.submit with the
 * clicked view; it holds the creating binding and the activity, both fixed at construction.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSessionDetailReportGrayClickListener extends DebouncingOnClickListener {
  final TrainerSessionDetailActivity_ViewBinding binding;

  final TrainerSessionDetailActivity activity;

  TrainerSessionDetailReportGrayClickListener(TrainerSessionDetailActivity_ViewBinding binding,
      TrainerSessionDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
