/*
 * ButterKnife click listener for ChooseDateAndTimeActivity. The debouncing base class filters
 * rapid repeat taps, and each accepted tap calls activity.submit with the tapped view. The binding
 * is only stored.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseDateAndTimeClickListener2 extends DebouncingOnClickListener {
  final ChooseDateAndTimeActivity_ViewBinding binding;

  final ChooseDateAndTimeActivity activity;

  ChooseDateAndTimeClickListener2(ChooseDateAndTimeActivity_ViewBinding binding,
      ChooseDateAndTimeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.submit(p0);
  }
}
