/*
 * Turns a debounced tap on a view into a call to AddTraningSectionActivity.submit with that view,
 * storing the view binding and the activity together.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTrainingSectionSubmitTap extends DebouncingOnClickListener {
  final AddTraningSectionActivity_ViewBinding binding;
 final AddTraningSectionActivity activity;

  AddTrainingSectionSubmitTap(
      AddTraningSectionActivity_ViewBinding binding,
      AddTraningSectionActivity activity
  ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Invoked through Butterknife's debounce check, so a second tap before the click gate reopens
    // never reaches submit.
    this.activity.submit(p0);
  }
}
