/*
 * Butter Knife click handler, which drops repeated taps that arrive in quick succession, and
 * forwards each accepted tap to ClientPersonalDetail.submit.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientPersonalDetailDobClickListener extends DebouncingOnClickListener {
  final ClientPersonalDetail_ViewBinding binding;

  final ClientPersonalDetail detail;

  ClientPersonalDetailDobClickListener(ClientPersonalDetail_ViewBinding binding,
      ClientPersonalDetail detail) {
    this.binding = binding;
    this.detail = detail;
  }

  @Override
  public void doClick(View view) {
    detail.submit(view);
  }
}
