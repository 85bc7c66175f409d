package com.google.android.libraries.social.sendkit.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * An animation listener that restarts the given animator set when it ends.
 */
final class RestartAnimatorListener extends AnimatorListenerAdapter {
  private final AnimatorSet animatorSet;

  RestartAnimatorListener(AnimatorSet animatorSet) {
    this.animatorSet = animatorSet;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // Restarting from the end callback makes the same set run again each time it completes.
    animatorSet.start();
  }
};
