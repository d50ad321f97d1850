package com.live.kanthaka.activites;

import android.view.View;

import butterknife.a.b_2;

class AddAvailabilitySubmitListenerC extends b_2 {
  final AddAvailabilityActivity_ViewBinding binding;

  final AddAvailabilityActivity activity;

  AddAvailabilitySubmitListenerC(AddAvailabilityActivity_ViewBinding binding,
      AddAvailabilityActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void a(View view) {
    activity.submit(view);
  }
}
