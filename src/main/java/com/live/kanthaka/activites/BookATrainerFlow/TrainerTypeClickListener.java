package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.a.b_2;

class TrainerTypeClickListener extends b_2 {
  final TrainerTypeActivity_ViewBinding binding;

  final TrainerTypeActivity activity;

  TrainerTypeClickListener(TrainerTypeActivity_ViewBinding binding,
      TrainerTypeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View p0) {
    activity.submit(p0);
  }
}
