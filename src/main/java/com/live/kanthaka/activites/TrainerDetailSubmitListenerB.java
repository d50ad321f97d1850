package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerDetailSubmitListenerB extends DebouncingOnClickListener {
  final TrainerDetailIClientSideActivity_ViewBinding binding;

  final TrainerDetailIClientSideActivity activity;

  TrainerDetailSubmitListenerB(TrainerDetailIClientSideActivity_ViewBinding binding,
      TrainerDetailIClientSideActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
