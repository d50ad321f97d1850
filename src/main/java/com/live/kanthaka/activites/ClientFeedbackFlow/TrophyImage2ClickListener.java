/*
 * Debounced click handler for the second trophy image. It holds the binding and activity given at
 * construction and sends each accepted click to submit.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrophyImage2ClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;

  TrophyImage2ClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
