/*
 * Debounced Butter Knife click handler that routes each accepted tap to
 * ClientPersonalDetailActivity.submit, the one handler every listener here calls.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDetailDobClickListener extends DebouncingOnClickListener {
  final ClientPersonalDetailActivity_ViewBinding binding;

  final ClientPersonalDetailActivity activity;

  PersonalDetailDobClickListener(ClientPersonalDetailActivity_ViewBinding binding,
      ClientPersonalDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
