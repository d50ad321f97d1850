/*
 * Forwards a debounced click on the login submit view to LoginActivity.submit. ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that arrive before its reset runs.
 */
package com.live.kanthaka.activites.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  SubmitClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
