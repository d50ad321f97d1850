/*
 * Click handler created by the terms-and-policy view binding that forwards clicks to the
 * activity's submit method. DebouncingOnClickListener drops clicks that arrive before the previous
 * one has been handled.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsAndPolicySubmitListener extends DebouncingOnClickListener {
  final TermsAndPolicyActivity_ViewBinding binding;

  final TermsAndPolicyActivity activity;

  TermsAndPolicySubmitListener(TermsAndPolicyActivity_ViewBinding binding,
      TermsAndPolicyActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit(view);
  }
}
