/*
 * Debounced click handler for the fifth fill image. Like its siblings, it calls submit on the
 * stored activity with whichever view received the accepted click.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FillImage5ClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;

  FillImage5ClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
