/*
 * Stores each animated float as the owner's displayed icon scale, which applyState multiplies by a
 * zoom-based factor.
 */
package com.google.android.apps.gmm.mylocation.animation;

import android.animation.ValueAnimator;

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final LocationAnimator owner;
  ScaleUpdateListener(LocationAnimator owner) {
    this.owner = owner;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    owner.displayState.scale = (Float) animation.getAnimatedValue();
  }
}
