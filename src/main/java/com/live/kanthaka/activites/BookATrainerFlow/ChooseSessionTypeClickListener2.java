/*
 * Forwards clicks on one bound view to the session-type activity's submit method, passing the view
 * so the activity can tell which control fired.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseSessionTypeClickListener2 extends DebouncingOnClickListener {
  final ChooseSessionTypeActivity_ViewBinding binding;

  final ChooseSessionTypeActivity target;

  ChooseSessionTypeClickListener2(ChooseSessionTypeActivity_ViewBinding binding,
      ChooseSessionTypeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Called by the debouncing base class, which swallows quick repeat clicks.
   */
  @Override
  public void doClick(View view) {
    target.submit(view);
  }
}
