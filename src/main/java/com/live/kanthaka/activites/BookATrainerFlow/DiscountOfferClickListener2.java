/*
 * Forwards clicks on one bound view to the discount offer's submit method, passing the view so
 * submit can see which control fired.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscountOfferClickListener2 extends DebouncingOnClickListener {
  final DiscountOffer_ViewBinding binding;

  final DiscountOffer target;

  DiscountOfferClickListener2(DiscountOffer_ViewBinding binding, DiscountOffer target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The base class drops rapid repeat taps before calling this.
   */
  @Override
  public void doClick(View view) {
    target.submit(view);
  }
}
