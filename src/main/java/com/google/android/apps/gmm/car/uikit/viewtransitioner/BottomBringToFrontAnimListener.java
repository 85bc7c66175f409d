package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Brings the bottom frame to the front when the animation ends, like {@link
 * BottomBringToFrontListener}.
 */
public final class BottomBringToFrontAnimListener extends AnimatorListenerAdapter {
  private final ViewTransitioner transitioner;

  public BottomBringToFrontAnimListener(ViewTransitioner transitioner) {
    this.transitioner = transitioner;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // Runs after a cancel as well, since onAnimationEnd follows cancel. The frame is moved to the
    // top of its parent's children.
    transitioner.bottomFrame.bringToFront();
    // Removed after the first end so reusing the animation triggers nothing further.
    animation.removeListener(this);
  }
}
