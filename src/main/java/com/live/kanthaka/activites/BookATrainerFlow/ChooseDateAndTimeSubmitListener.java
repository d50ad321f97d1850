package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.a.b_2;

class ChooseDateAndTimeSubmitListener extends b_2 {
  final ChooseDateAndTimeActivity_ViewBinding binding;

  final ChooseDateAndTimeActivity activity;

  ChooseDateAndTimeSubmitListener(ChooseDateAndTimeActivity_ViewBinding binding,
      ChooseDateAndTimeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View p0) {
    activity.submit(p0);
  }
}
