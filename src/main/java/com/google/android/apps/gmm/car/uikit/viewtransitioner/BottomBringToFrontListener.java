/*
 * Raises the transitioner's bottom frame above its sibling views once an animation ends. It then
 * removes itself, so an animator that is reused later does not raise the frame again.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Brings the bottom frame to the front when the animation ends.
 */
public final class BottomBringToFrontListener extends AnimatorListenerAdapter {
  private final ViewTransitioner transitioner;

  public BottomBringToFrontListener(ViewTransitioner transitioner) {
    this.transitioner = transitioner;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    transitioner.bottomFrame.bringToFront();
    animation.removeListener(this);
  }
}
