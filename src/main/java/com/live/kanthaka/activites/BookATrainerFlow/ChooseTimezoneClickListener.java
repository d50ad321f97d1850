/*
 * Passes clicks from one bound view to ChooseTimezoneActivity.submit with the clicked view,
 * keeping the binding and target given at construction.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTimezoneClickListener extends DebouncingOnClickListener {
  final ChooseTimezoneActivity_ViewBinding binding;

  final ChooseTimezoneActivity target;

  ChooseTimezoneClickListener(ChooseTimezoneActivity_ViewBinding binding,
      ChooseTimezoneActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Reached only after the base class's debounce check accepts the click.
   */
  @Override
  public void doClick(View view) {
    target.submit(view);
  }
}
