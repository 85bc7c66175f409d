package com.google.android.apps.gmm.localstream.cards;

import android.animation.ValueAnimator;

/** Holds the animator that drives the carousel's page progress. */
final class AnimatorHolder {
  /**
   * One run from 0 to 1 lasts exactly one auto-advance interval.
   */
  public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f)
      .setDuration(AutoAdvancePagerModel.AUTO_ADVANCE_INTERVAL_MS);
}
