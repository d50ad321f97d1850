/*
 * Debounced Butter Knife click handler that routes each accepted tap to
 * ClientPersonalDetail.submit, the shared handler for this screen's clicks.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientPersonalDetailSaveClickListener extends DebouncingOnClickListener {
  final ClientPersonalDetail_ViewBinding binding;

  final ClientPersonalDetail detail;

  ClientPersonalDetailSaveClickListener(ClientPersonalDetail_ViewBinding binding,
      ClientPersonalDetail detail) {
    this.binding = binding;
    this.detail = detail;
  }

  @Override
  public void doClick(View view) {
    detail.submit(view);
  }
}
