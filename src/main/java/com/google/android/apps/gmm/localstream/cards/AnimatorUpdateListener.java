/*
 * Per-frame listener for the carousel animator. It copies the fraction of the current repeat
 * cycle, from 0 to 1, into the dots' progress for the current page, so one dot fills over each
 * page interval.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.animation.ValueAnimator;

import com.google.android.libraries.curvular.CurvularViews;

final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final CarouselAnimator controller;

  AnimatorUpdateListener(CarouselAnimator controller) {
    this.controller = controller;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    Float animatedValue = animation.getAnimatedFraction();
    controller.card.dots.setProgress(controller.card.currentIndex, animatedValue);
    CurvularViews.unbind(controller.card.dots);
  }
}
