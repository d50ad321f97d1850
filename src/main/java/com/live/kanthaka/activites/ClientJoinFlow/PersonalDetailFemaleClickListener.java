/*
 * Butter Knife click handler that ignores taps in quick succession and forwards each accepted one
 * to ClientPersonalDetailActivity.submit.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDetailFemaleClickListener extends DebouncingOnClickListener {
  final ClientPersonalDetailActivity_ViewBinding binding;

  final ClientPersonalDetailActivity activity;

  PersonalDetailFemaleClickListener(ClientPersonalDetailActivity_ViewBinding binding,
      ClientPersonalDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
