/*
 * Restarts the pulse animation after it ends, after a delay, as long as the owning
 * PulseLoadingAnimator still has active pulses. When activeCount is zero the animation stays
 * stopped.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener that repeats the animation if the owner has more active instances.
 */
final class PulseRepeatListener extends AnimatorListenerAdapter {

  private final PulseLoadingAnimator owner;
  private final long repeatDelayMs;

  PulseRepeatListener(PulseLoadingAnimator owner, long repeatDelayMs) {
    this.owner = owner;
    this.repeatDelayMs = repeatDelayMs;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (owner.activeCount > 0) {
      // The start delay stays set on the animator, so it also applies to later start calls on it,
      // not only this repeat.
      animation.setStartDelay(repeatDelayMs);
      animation.start();
    }
  }
}
