/*
 * Routes a debounced click on the back view into AddTrainingLocationActivity.submit, passing the
 * clicked view; submit sees the backBtn id and calls onBackPressed.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTrainingLocationBackListener extends DebouncingOnClickListener {
  final AddTrainingLocationActivity_ViewBinding binding;

  final AddTrainingLocationActivity activity;

  AddTrainingLocationBackListener(AddTrainingLocationActivity_ViewBinding binding,
      AddTrainingLocationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
