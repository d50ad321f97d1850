/*
 * Debounced click listener on the back button view; each click the base class lets through is
 * passed, with the clicked view, straight to the activity's submit method.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackBtnClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;

  BackBtnClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
