/*
 * Forwards pulseAnimator ticks to GradientBarRenderer: it stores the new fraction, picks the
 * moving gradient while the fraction rises and the fading one while it falls, then requests a
 * redraw of the view.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.animation.ValueAnimator;
import android.view.View;

final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  private final GradientBarRenderer renderer;
  private final View view;

  PulseUpdateListener(GradientBarRenderer gradientBarRenderer, View view) {
    this.renderer = gradientBarRenderer;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    float previousFraction = renderer.animationFraction;
    renderer.animationFraction = (Float) animation.getAnimatedValue();
    renderer.useAnimatedGradient = renderer.animationFraction > previousFraction;
    view.postInvalidate();
  }
}
