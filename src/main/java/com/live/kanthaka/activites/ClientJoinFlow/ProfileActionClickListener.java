/*
 * Forwards a tap to ClientEditProfileActivity.submit, which acts on the view id. Because
 * DebouncingOnClickListener ignores clicks until it re-enables itself, a rapid double tap arrives
 * only once.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileActionClickListener extends DebouncingOnClickListener {
  final ClientEditProfileActivity_ViewBinding binding;

  final ClientEditProfileActivity activity;

  ProfileActionClickListener(ClientEditProfileActivity_ViewBinding binding,
      ClientEditProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
