package com.google.android.apps.gmm.base.views.bouncingbarview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Plays the bar's sequence again each time it ends, while the view is attached, counting the
 * rounds in animationPosition. A cancelled sequence is not restarted.
 */
final class BarAnimationListener extends AnimatorListenerAdapter {
  private final BouncingBarView view;
  private boolean cancelled;

  BarAnimationListener(BouncingBarView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    cancelled = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (!cancelled && view.isAttachedToWindow()) {
      view.lastPosition = view.animationPosition;
      view.animationPosition++;
      animation.start();
    }
  }
}
