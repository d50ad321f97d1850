/*
 * Routes a debounced press on a view into EnterIntoPackageActivity.submit with the view, keeping
 * the binding that made this listener.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterIntoPackageSubmitPress extends DebouncingOnClickListener {
  final EnterIntoPackageActivity_ViewBinding binding;
 final EnterIntoPackageActivity activity;

  EnterIntoPackageSubmitPress(
      EnterIntoPackageActivity_ViewBinding binding,
      EnterIntoPackageActivity activity
  ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The base listener blocks clicks that follow too closely, giving one submit per burst of
    // presses.
    this.activity.submit(p0);
  }
}
