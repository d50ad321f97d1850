/*
 * Debounced Butter Knife click handler; quick repeat taps are dropped and each accepted one goes
 * to ClientPersonalDetail.submit.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientPersonalDetailMaleClickListener extends DebouncingOnClickListener {
  final ClientPersonalDetail_ViewBinding binding;

  final ClientPersonalDetail detail;

  ClientPersonalDetailMaleClickListener(ClientPersonalDetail_ViewBinding binding,
      ClientPersonalDetail detail) {
    this.binding = binding;
    this.detail = detail;
  }

  @Override
  public void doClick(View view) {
    detail.submit(view);
  }
}
