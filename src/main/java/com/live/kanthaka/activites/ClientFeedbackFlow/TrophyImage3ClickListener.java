/*
 * Debounced click handler for the third trophy image. Repeat taps within the debounce window are
 * dropped, and the others call submit with the tapped view.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrophyImage3ClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;

  TrophyImage3ClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
