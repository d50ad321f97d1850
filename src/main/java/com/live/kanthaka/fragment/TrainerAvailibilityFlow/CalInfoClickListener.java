/*
 * Forwards a click on the cal_info_lay layout into CalenderFragment.submit with the clicked view.
 * The DebouncingOnClickListener base filters rapid repeat clicks before doClick is reached.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalInfoClickListener extends DebouncingOnClickListener {
  final CalenderFragment fragment;

  final CalenderFragment_ViewBinding binding;

  CalInfoClickListener(CalenderFragment_ViewBinding calenderFragmentViewBinding, CalenderFragment calenderFragment) {
    binding = calenderFragmentViewBinding;
    fragment = calenderFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.submit(view);
  }
}
