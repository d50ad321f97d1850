package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;

import butterknife.a.b_2;

/**
 * Calling a hands the given view unchanged to detail.submit. The binding field is only stored.
 */
class TrainerSubmitClickEleven extends b_2 {
  final TrainerPersonalDetail_ViewBinding binding;
  final TrainerPersonalDetail detail;

  TrainerSubmitClickEleven(TrainerPersonalDetail_ViewBinding binding,
      TrainerPersonalDetail detail) {
    this.binding = binding;
    this.detail = detail;
  }

  @Override public void a(View view) {
    detail.submit(view);
  }
}
