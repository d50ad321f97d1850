/*
 * Butter Knife click handler for ClientEditProfileActivity; it ignores taps that come in quick
 * succession and forwards each accepted one to submit.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditProfileSubmitListener1 extends DebouncingOnClickListener {
  final ClientEditProfileActivity_ViewBinding binding;

  final ClientEditProfileActivity activity;

  EditProfileSubmitListener1(ClientEditProfileActivity_ViewBinding binding,
      ClientEditProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
