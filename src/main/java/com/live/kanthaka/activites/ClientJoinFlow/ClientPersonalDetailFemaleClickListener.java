/*
 * Debounced Butter Knife click handler that hands each accepted tap on its view to the owning
 * ClientPersonalDetail's submit method.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientPersonalDetailFemaleClickListener extends DebouncingOnClickListener {
  final ClientPersonalDetail_ViewBinding binding;

  final ClientPersonalDetail detail;

  ClientPersonalDetailFemaleClickListener(ClientPersonalDetail_ViewBinding binding,
      ClientPersonalDetail detail) {
    this.binding = binding;
    this.detail = detail;
  }

  @Override
  public void doClick(View view) {
    detail.submit(view);
  }
}
