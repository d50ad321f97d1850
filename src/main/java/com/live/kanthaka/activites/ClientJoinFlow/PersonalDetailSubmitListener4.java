package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for activity.submit(view). Clicks during the same main-thread pass as an
 * earlier one are skipped.
 */
class PersonalDetailSubmitListener4 extends DebouncingOnClickListener {
  final ClientPersonalDetailActivity_ViewBinding binding;

  final ClientPersonalDetailActivity activity;

  PersonalDetailSubmitListener4(ClientPersonalDetailActivity_ViewBinding binding,
      ClientPersonalDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
