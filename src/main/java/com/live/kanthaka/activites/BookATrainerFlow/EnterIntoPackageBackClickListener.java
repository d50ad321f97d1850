/*
 * Sends clicks from one bound view to EnterIntoPackageActivity.submit with the clicked view,
 * keeping the binding and target passed to its constructor.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterIntoPackageBackClickListener extends DebouncingOnClickListener {
  final EnterIntoPackageActivity_ViewBinding binding;

  final EnterIntoPackageActivity target;

  EnterIntoPackageBackClickListener(EnterIntoPackageActivity_ViewBinding binding,
      EnterIntoPackageActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Reached only for clicks the debouncing base class lets through.
   */
  @Override
  public void doClick(View view) {
    target.submit(view);
  }
}
