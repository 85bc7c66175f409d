/*
 * Sets the owner's displayed position to each animated point as the position animator runs from
 * the shown position to the accepted one.
 */
package com.google.android.apps.gmm.mylocation.animation;

import android.animation.ValueAnimator;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

final class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final LocationAnimator owner;
  PositionUpdateListener(LocationAnimator owner) {
    this.owner = owner;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The cast holds because this animator's values are WorldPoints produced by PointEvaluator.
    owner.displayState.position = (WorldPoint) animation.getAnimatedValue();
  }
}
