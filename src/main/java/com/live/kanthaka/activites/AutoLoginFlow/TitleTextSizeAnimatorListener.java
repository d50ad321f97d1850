/*
 * Animator listener that copies each animated float into the text view's size in scaled pixels, so
 * a 15 to 45 animation grows the title frame by frame.
 */
package com.live.kanthaka.activites.AutoLoginFlow;

import android.animation.ValueAnimator;
import android.widget.TextView;

class TitleTextSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  final SplashActivity activity;

  final TextView view;

  TitleTextSizeAnimatorListener(SplashActivity activity, TextView view) {
    this.activity=activity;
    this.view=view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float animatedValue = (float) animation.getAnimatedValue();
    view.setTextSize(animatedValue);
  }
}
