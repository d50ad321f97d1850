/*
 * Forwards a click on the AddQuickAvailability image into CalenderFragment.submit with the clicked
 * view. The DebouncingOnClickListener base filters rapid repeat clicks, so a double tap yields one
 * doClick.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddQuickAvailabilityClickListener extends DebouncingOnClickListener {
  final CalenderFragment fragment;

  final CalenderFragment_ViewBinding binding;

  AddQuickAvailabilityClickListener(CalenderFragment_ViewBinding calenderFragmentViewBinding, CalenderFragment calenderFragment) {
    binding = calenderFragmentViewBinding;
    fragment = calenderFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.submit(view);
  }
}
