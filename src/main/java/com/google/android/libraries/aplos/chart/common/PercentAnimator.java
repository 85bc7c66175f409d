/*
 * Drives a PercentAnimatable from 0 to 1 through an ObjectAnimator. Callers set a duration, then
 * start or cancel the animation, and each call returns this handle so the calls can be chained.
 */
package com.google.android.libraries.aplos.chart.common;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;

/**
 * A simple class for animating setting percent values on a {@link PercentAnimatable}.
 */
public final class PercentAnimator implements AnimationHandle {
  /** The underlying Animator */
  private final ObjectAnimator animator;
  /** The thing we're animating */
  private final PercentAnimatable target;

  @TargetApi(11)
  public PercentAnimator(PercentAnimatable target) {
    this.target = target;
    // The property name "animationPercent" resolves to the target's setAnimationPercent method,
    // which the animator calls with each interpolated fraction.
    animator = ObjectAnimator.ofFloat(target, "animationPercent", 0.0f, 1.0f);
  }

  @SuppressLint("NewApi")
  @Override
  public AnimationHandle setDuration(long duration) {
    animator.setDuration(duration);
    return this;
  }

  @SuppressLint("NewApi")
  @Override
  public AnimationHandle start() {
    // A zero duration skips the animator and applies the final state at once, so the target still
    // ends at 1.
    if (animator.getDuration() > 0l) {
      animator.start();
    } else {
      target.setAnimationPercent(1.0f);
    }
    return this;
  }

  @SuppressLint("NewApi")
  @Override
  public AnimationHandle cancel() {
    animator.cancel();
    return this;
  }
}
