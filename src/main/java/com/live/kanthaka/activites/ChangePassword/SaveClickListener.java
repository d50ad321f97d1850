/*
 * Forwards a tap on the save view to the activity's submit method, which branches on view id; the
 * debouncing base class drops rapid repeat taps.
 */
package com.live.kanthaka.activites.ChangePassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final ChangePasswordActivity_ViewBinding binding;

  final ChangePasswordActivity activity;

  SaveClickListener(ChangePasswordActivity_ViewBinding binding,
      ChangePasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.submit(p0);
  }
}
