/*
 * Routes clicks from one bound view on the flash-card trainer screen to that activity's submit
 * method, handing over the clicked view; binding and target are fixed at construction.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTrainerByFlashCardClickListener1 extends DebouncingOnClickListener {
  final ChooseTrainerByFlashCardActivity_ViewBinding binding;

  final ChooseTrainerByFlashCardActivity target;

  ChooseTrainerByFlashCardClickListener1(ChooseTrainerByFlashCardActivity_ViewBinding binding,
      ChooseTrainerByFlashCardActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The debouncing base class filters out rapid repeat taps first.
   */
  @Override
  public void doClick(View view) {
    target.submit(view);
  }
}
