/*
 * Forwards a click on the view it is set on, the addAvailability layout, into
 * CalenderFragment.submit with that view. The DebouncingOnClickListener base filters rapid repeat
 * clicks before doClick runs.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailabilityClickListener extends DebouncingOnClickListener {
  final CalenderFragment fragment;

  final CalenderFragment_ViewBinding binding;

  AddAvailabilityClickListener(CalenderFragment_ViewBinding calenderFragmentViewBinding, CalenderFragment calenderFragment) {
    binding = calenderFragmentViewBinding;
    fragment = calenderFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.submit(view);
  }
}
