package com.live.kanthaka.activites;

import android.view.View;

import butterknife.a.b_2;

class TrainerDetailSubmitListenerB extends b_2 {
  final TrainerDetailIClientSideActivity_ViewBinding binding;

  final TrainerDetailIClientSideActivity activity;

  TrainerDetailSubmitListenerB(TrainerDetailIClientSideActivity_ViewBinding binding,
      TrainerDetailIClientSideActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void a(View view) {
    activity.submit(view);
  }
}
