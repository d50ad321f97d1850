/*
 * Routes a debounced click on the continue button into AddTrainingLocationActivity.submit; with
 * the continueBtn id, submit returns the chosen location and finishes the activity.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTrainingLocationContinueListener extends DebouncingOnClickListener {
  final AddTrainingLocationActivity_ViewBinding binding;

  final AddTrainingLocationActivity activity;

  AddTrainingLocationContinueListener(AddTrainingLocationActivity_ViewBinding binding,
      AddTrainingLocationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
