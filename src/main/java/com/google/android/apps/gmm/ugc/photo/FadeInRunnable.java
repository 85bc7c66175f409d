/*
 * When run, animates the held AnimatedDigitView to full opacity over 250 ms with the standard
 * motion interpolator, then invokes the end action once that animation completes.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.base.components.MotionInterpolators;

final class FadeInRunnable implements Runnable {

  private final AnimatedDigitView view;
  private final Runnable endAction;

  @Override
  public final void run() {
    view.animate()
        .alpha(1)
        .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
        .setDuration(250L)
        .withEndAction(endAction)
        .start();
  }

  FadeInRunnable(AnimatedDigitView view, Runnable endAction) {
    this.view = view;
    this.endAction = endAction;
  }
}
