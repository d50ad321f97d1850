/*
 * Passes each click, after DebouncingOnClickListener has filtered out rapid repeats, to
 * ChooseTrainerActivity.submit along with the clicked view, so the activity can tell which view
 * was pressed.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTrainerBackClickListener extends DebouncingOnClickListener {
  final ChooseTrainerActivity_ViewBinding binding;

  final ChooseTrainerActivity activity;

  ChooseTrainerBackClickListener(ChooseTrainerActivity_ViewBinding binding,
      ChooseTrainerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
