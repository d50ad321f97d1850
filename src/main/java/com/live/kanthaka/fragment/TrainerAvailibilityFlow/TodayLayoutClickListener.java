/*
 * Forwards a click on the TodayLayout row into CalenderFragment.submit with the clicked view. The
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick runs.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayLayoutClickListener extends DebouncingOnClickListener {
  final CalenderFragment fragment;

  final CalenderFragment_ViewBinding binding;

  TodayLayoutClickListener(CalenderFragment_ViewBinding calenderFragmentViewBinding, CalenderFragment calenderFragment) {
    binding = calenderFragmentViewBinding;
    fragment = calenderFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.submit(view);
  }
}
