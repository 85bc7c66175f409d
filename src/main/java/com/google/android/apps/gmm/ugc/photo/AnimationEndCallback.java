/*
 * Clears the running flag, which animateToTarget checks before returning early, and then starts
 * the next animation step.
 */
package com.google.android.apps.gmm.ugc.photo;

final class AnimationEndCallback implements Runnable {
  private final AnimatedDigitView view;

  AnimationEndCallback(AnimatedDigitView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    view.animationRunning = false;
    view.animateToTarget();
  }
}
