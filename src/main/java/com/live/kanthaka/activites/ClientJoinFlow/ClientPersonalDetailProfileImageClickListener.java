/*
 * Butter Knife click handler that filters rapid repeat taps and forwards each remaining tap to the
 * owning ClientPersonalDetail's submit method.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientPersonalDetailProfileImageClickListener extends DebouncingOnClickListener {
  final ClientPersonalDetail_ViewBinding binding;

  final ClientPersonalDetail detail;

  ClientPersonalDetailProfileImageClickListener(ClientPersonalDetail_ViewBinding binding,
      ClientPersonalDetail detail) {
    this.binding = binding;
    this.detail = detail;
  }

  @Override
  public void doClick(View view) {
    detail.submit(view);
  }
}
