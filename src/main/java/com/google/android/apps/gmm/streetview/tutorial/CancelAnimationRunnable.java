/*
 * Cancels the tutorial's animator when run, and does nothing if the tutorial was built without
 * one; SwipeAnimationListener posts it to the main handler.
 */
package com.google.android.apps.gmm.streetview.tutorial;

import android.animation.ValueAnimator;

final class CancelAnimationRunnable implements Runnable {
  private final SwipeTutorialState tutorial;

  CancelAnimationRunnable(SwipeTutorialState tutorial) {
    this.tutorial = tutorial;
  }

  @Override
  public final void run() {
    ValueAnimator animator = tutorial.animator;
    if (animator != null) {
      animator.cancel();
    }
  }
}
