/*
 * Copies each frame's animated Integer into ExpandCollapseAnimator.maxHeight; a non-Integer value
 * throws ClassCastException on the cast.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.animation.ValueAnimator;

final class MaxHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final ExpandCollapseAnimator owner;

  MaxHeightUpdateListener(ExpandCollapseAnimator owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    owner.maxHeight = (int) animation.getAnimatedValue();
  }
}
