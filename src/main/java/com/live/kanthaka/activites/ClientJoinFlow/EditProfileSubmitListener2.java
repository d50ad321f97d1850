/*
 * Debounced Butter Knife click handler that sends each accepted tap to
 * ClientEditProfileActivity.submit, the same target as EditProfileSubmitListener1.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditProfileSubmitListener2 extends DebouncingOnClickListener {
  final ClientEditProfileActivity_ViewBinding binding;

  final ClientEditProfileActivity activity;

  EditProfileSubmitListener2(ClientEditProfileActivity_ViewBinding binding,
      ClientEditProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
