/*
 * Debounced listener on the skip layout. Its accepted clicks go to the same submit method as the
 * submit button, with the skip layout as the view.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipLayClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;

  SkipLayClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
