package com.google.android.apps.gmm.base.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener that checks to see if its owning {@link PulseAnimator} is enabled and not paused after
 * each pulse. If it is, then it restarts the {@link PulseAnimator}'s {@code AnimatorSet}.
 */
final class PulseRepeatListener extends AnimatorListenerAdapter {
  private final PulseAnimator pulse;

  PulseRepeatListener(PulseAnimator pulse) {
    this.pulse = pulse;
  }

  /**
   * end() and cancel() also reach here, so callers set paused or enabled before calling them to
   * avoid a restart.
   */
  @Override public void onAnimationEnd(Animator animation) {
    if (pulse.enabled && !pulse.paused) {
      pulse.animatorSet.start();
    }
  }
}
