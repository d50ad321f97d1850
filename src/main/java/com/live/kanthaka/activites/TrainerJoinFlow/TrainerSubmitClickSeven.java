/*
 * Debounced click handler for the ButterKnife view binding; each accepted click runs
 * TrainerPersonalDetail.submit.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSubmitClickSeven extends DebouncingOnClickListener {
  final TrainerPersonalDetail_ViewBinding binding;
  final TrainerPersonalDetail detail;

  TrainerSubmitClickSeven(TrainerPersonalDetail_ViewBinding binding,
      TrainerPersonalDetail detail) {
    this.binding = binding;
    this.detail = detail;
  }

  /**
   * Called only for clicks the debouncing base accepts; the tapped view passes through unchanged.
   */
  @Override public void doClick(View view) {
    detail.submit(view);
  }
}
