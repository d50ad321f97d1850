package com.live.kanthaka.activites;

import android.view.View;

import butterknife.a.b_2;

class TermsAndPolicySubmitListener extends b_2 {
  final TermsAndPolicyActivity_ViewBinding binding;

  final TermsAndPolicyActivity activity;

  TermsAndPolicySubmitListener(TermsAndPolicyActivity_ViewBinding binding,
      TermsAndPolicyActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void a(View view) {
    activity.submit(view);
  }
}
