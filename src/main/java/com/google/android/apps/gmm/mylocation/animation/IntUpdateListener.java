/*
 * Writes each animated integer into the owner's displayed accuracy as the accuracy animator runs
 * from the shown value to the accepted one.
 */
package com.google.android.apps.gmm.mylocation.animation;

import android.animation.ValueAnimator;

final class IntUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final LocationAnimator owner;
  IntUpdateListener(LocationAnimator owner) {
    this.owner = owner;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The cast needs the animator to be set with int values.
    owner.displayState.accuracy = (Integer) animation.getAnimatedValue();
  }
}
