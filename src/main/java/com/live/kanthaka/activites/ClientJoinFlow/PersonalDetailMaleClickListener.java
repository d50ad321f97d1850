/*
 * Debounced Butter Knife click handler; every tap it accepts is forwarded to the owning
 * ClientPersonalDetailActivity's submit method.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDetailMaleClickListener extends DebouncingOnClickListener {
  final ClientPersonalDetailActivity_ViewBinding binding;

  final ClientPersonalDetailActivity activity;

  PersonalDetailMaleClickListener(ClientPersonalDetailActivity_ViewBinding binding,
      ClientPersonalDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
