/*
 * Butter Knife click handler for ClientPersonalDetailActivity that drops rapid repeat taps and
 * forwards each accepted tap to the activity's submit method.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDetailBackClickListener extends DebouncingOnClickListener {
  final ClientPersonalDetailActivity_ViewBinding binding;

  final ClientPersonalDetailActivity activity;

  PersonalDetailBackClickListener(ClientPersonalDetailActivity_ViewBinding binding,
      ClientPersonalDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
