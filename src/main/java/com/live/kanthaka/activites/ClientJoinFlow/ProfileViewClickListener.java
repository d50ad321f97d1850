/*
 * Debounced click listener that passes the tapped view to ClientEditProfileActivity.submit, which
 * acts on its id. Rapid repeat taps are ignored until the listener re-enables itself.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileViewClickListener extends DebouncingOnClickListener {
  final ClientEditProfileActivity_ViewBinding binding;

  final ClientEditProfileActivity activity;

  ProfileViewClickListener(ClientEditProfileActivity_ViewBinding binding,
      ClientEditProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
