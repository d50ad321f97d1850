/*
 * Hands each click on one bound view to the training-type activity's submit method together with
 * the clicked view given to the listener.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTrainingTypeClickListener4 extends DebouncingOnClickListener {
  final ChooseTrainingTypeActivity_ViewBinding binding;

  final ChooseTrainingTypeActivity target;

  ChooseTrainingTypeClickListener4(ChooseTrainingTypeActivity_ViewBinding binding,
      ChooseTrainingTypeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Runs only after the base class's debounce check lets the click pass.
   */
  @Override
  public void doClick(View view) {
    target.submit(view);
  }
}
