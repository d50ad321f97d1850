/*
 * Click handler for the terms row in ClientSettingActivity_ViewBinding. It passes the clicked view
 * to the activity's submit method, and the debouncing base ignores rapid repeat clicks.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsClickListener extends DebouncingOnClickListener {
  final ClientSettingActivity_ViewBinding binding;
  final ClientSettingActivity activity;

  TermsClickListener(ClientSettingActivity_ViewBinding binding, ClientSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
