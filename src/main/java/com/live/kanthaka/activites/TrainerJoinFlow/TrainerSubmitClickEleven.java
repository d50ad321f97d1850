/*
 * ButterKnife binding click listener that forwards each accepted tap to
 * TrainerPersonalDetail.submit.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSubmitClickEleven extends DebouncingOnClickListener {
  final TrainerPersonalDetail_ViewBinding binding;
  final TrainerPersonalDetail detail;

  TrainerSubmitClickEleven(TrainerPersonalDetail_ViewBinding binding,
      TrainerPersonalDetail detail) {
    this.binding = binding;
    this.detail = detail;
  }

  /**
   * Rapid repeat taps are dropped by the debouncing base before this runs; the view goes to submit
   * unchanged.
   */
  @Override public void doClick(View view) {
    detail.submit(view);
  }
}
