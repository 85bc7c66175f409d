/*
 * Copies each frame's animated Float into ExpandCollapseAnimator.secondaryAlpha; a non-Float value
 * throws ClassCastException on the cast.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.animation.ValueAnimator;

final class SecondaryAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final ExpandCollapseAnimator owner;

  SecondaryAlphaUpdateListener(ExpandCollapseAnimator owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    owner.secondaryAlpha = (float) animation.getAnimatedValue();
  }
}
