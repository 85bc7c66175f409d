package com.google.android.libraries.material.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Starts an animator again each time it ends, the given number of extra times (-1 for as long as
 * it is not cancelled), then runs {@code onDone}, if any.
 */
public class AnimatorLoopListener extends AnimatorListenerAdapter {
  private final Animator animator;
  private int remaining;
  @f.a.a_2 private final Runnable onDone;
  private boolean cancelled;

  public AnimatorLoopListener(Animator animator, int loops, @f.a.a_2 Runnable onDone) {
    this.animator = animator;
    this.remaining = loops;
    this.onDone = onDone;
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
    if (cancelled) {
      return;
    }
    if (remaining != 0) {
      if (remaining > 0) {
        remaining--;
      }
      animator.start();
    } else if (onDone != null) {
      onDone.run();
    }
  }
}
