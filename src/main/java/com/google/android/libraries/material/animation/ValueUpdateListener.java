package com.google.android.libraries.material.animation;

import android.animation.ValueAnimator;

/** Hands each animated value of a numeric animator on as a double. */
public abstract class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    onValueUpdate(((Number) animator.getAnimatedValue()).doubleValue());
  }

  public abstract void onValueUpdate(double value);
}
