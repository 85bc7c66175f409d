/*
 * Clears the owner's animator reference when the animation ends or is cancelled. After that,
 * refresh has nothing to cancel and the update handler ignores further frames.
 */
package com.google.android.apps.gmm.base.defaults;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimatorEndListener extends AnimatorListenerAdapter {
  private final AnimatedScrollValue owner;
  AnimatorEndListener(AnimatedScrollValue owner) {
    this.owner = owner;
  }
  @Override
  public final void onAnimationCancel(Animator iammanager) {
    owner.animator = null;
  }
  @Override
  public final void onAnimationEnd(Animator iammanager) {
    owner.animator = null;
  }
}
