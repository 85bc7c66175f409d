/*
 * Copies each animation frame's integer value into the owner's currentValue and calls
 * CurvularViews.unbind on the owner.
 */
package com.google.android.apps.gmm.base.defaults;

import android.animation.ValueAnimator;

import com.google.android.libraries.curvular.CurvularViews;

final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
  private final AnimatedScrollValue owner;
  AnimatorUpdateHandler(AnimatedScrollValue owner) {
    this.owner = owner;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Once the end listener has cleared the animator, late updates are skipped and never
    // dereference null.
    if (owner.animator != null) {
      owner.currentValue = ((Integer) owner.animator.getAnimatedValue()).intValue();
      CurvularViews.unbind(owner);
    }
  }
}
