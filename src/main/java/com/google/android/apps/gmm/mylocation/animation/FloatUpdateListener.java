/*
 * Copies each animated float from the pulse animator into the owner's displayed pulse, which
 * applyState reads later.
 */
package com.google.android.apps.gmm.mylocation.animation;

import android.animation.ValueAnimator;

final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final LocationAnimator owner;
  FloatUpdateListener(LocationAnimator owner) {
    this.owner = owner;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The cast needs the animator to hold float values.
    owner.displayState.pulse = (Float) animation.getAnimatedValue();
  }
}
