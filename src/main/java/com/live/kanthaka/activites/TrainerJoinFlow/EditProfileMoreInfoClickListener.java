/*
 * Sends each click on its edit profile view to the activity's submit method, passing the view
 * itself; the debouncing base swallows repeat taps that arrive before dispatch finishes.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditProfileMoreInfoClickListener extends DebouncingOnClickListener {
  final TrainerEditProfileActicity_ViewBinding binding;
  final TrainerEditProfileActicity activity;
  EditProfileMoreInfoClickListener(TrainerEditProfileActicity_ViewBinding binding, TrainerEditProfileActicity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.submit(p0);
  }
}
