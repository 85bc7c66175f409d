package com.google.android.apps.gmm.mylocation.animation;

import android.animation.ValueAnimator;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * Stores each animated point as the owner's displayed heading point. It tracks the same start and
 * end as the position, and applyState falls back to the position when it is null.
 */
final class TargetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final LocationAnimator owner;
  TargetUpdateListener(LocationAnimator owner) {
    this.owner = owner;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    owner.displayState.headingPoint = (WorldPoint) animation.getAnimatedValue();
  }
}
