/*
 * Click handler on the more info screen that forwards the tapped view to the activity's submit
 * method, with the debouncing base suppressing quick duplicate taps.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreInfoOptionTwoClickListener extends DebouncingOnClickListener {
  final MoreInfoActivity_ViewBinding binding;

  final MoreInfoActivity activity;

  MoreInfoOptionTwoClickListener(MoreInfoActivity_ViewBinding binding, MoreInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.submit(p0);
  }
}
