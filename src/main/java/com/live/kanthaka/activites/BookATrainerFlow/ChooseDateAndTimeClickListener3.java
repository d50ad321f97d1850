/*
 * Sends clicks from one bound view to ChooseDateAndTimeActivity.submit with the clicked view,
 * keeping the binding and target passed to its constructor.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseDateAndTimeClickListener3 extends DebouncingOnClickListener {
  final ChooseDateAndTimeActivity_ViewBinding binding;

  final ChooseDateAndTimeActivity target;

  ChooseDateAndTimeClickListener3(ChooseDateAndTimeActivity_ViewBinding binding,
      ChooseDateAndTimeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Runs only for clicks the debouncing base class lets through.
   */
  @Override
  public void doClick(View view) {
    target.submit(view);
  }
}
