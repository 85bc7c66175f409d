/*
 * Holds a step progress value scaled against 5000 and exposes it as a sheet model whose minimum
 * height is that value. animateProgress first cancels any running animator and then computes the
 * value from the remaining and total step distance. For estimated positions it starts a linear
 * ValueAnimator from that value toward 5000. The animator's ProgressUpdateListener writes each
 * frame back into the shared public progress field. After each change the model is passed to ed.a.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.apps.gmm.navigation.media.model.MediaProgress;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.bs;
import com.google.android.libraries.curvular.drawable.v;

import java.math.RoundingMode;

public final class AnimatedProgressModel implements MediaProgress {
  public final az renderer;
  private final ag progressSpec;
  private final AnimatorFactory animatorFactory;
  /**
   * Written both by animateProgress and by ProgressUpdateListener on every changed frame, and read
   * back by getMinHeight.
   */
  public int progress;
  /**
   * Kept so that the next animateProgress call can cancel the animation before replacing it.
   */
  @f.a.a_2
  private ValueAnimator animator;

  /**
   * Uses DefaultAnimatorFactory; only the private constructor accepts another AnimatorFactory.
   */
  public AnimatedProgressModel(az renderer, v progressColor) {
    this(new DefaultAnimatorFactory(), renderer, progressColor);
  }

  private AnimatedProgressModel(
      AnimatorFactory animatorFactory, az renderer, v progressColor) {
    this.animatorFactory = animatorFactory;
    this.renderer = renderer;
    // Built once here and returned unchanged by getProgressSpec.
    progressSpec =
        new bs(
            new ac(0),
            progressColor,
            // Packed dimension: whole values as (value << 8) | 0x01, others in 1/128 steps with 0x11.
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(0.0)
                    ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1));
  }

  @Override
  public final Boolean isDraggable() {
    return true;
  }

  @Override
  public final Integer getMinHeight() {
    return progress;
  }

  @Override
  public final Integer getMaxHeight() {
    // Equals the animator's end value and the top of the progress scale.
    return 5000;
  }

  @Override
  public final af getPeekState() {
    return new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 513);
  }

  @Override
  public final Boolean isDismissible() {
    return false;
  }

  @f.a.a_2
  @Override
  public final Ue3LoggingParams getSheetIcon() {
    return null;
  }

  public final void animateProgress(
      long currentStepRemainingDistanceMeters,
      long currentStepDistanceMeters,
      float speedMetersPerMillisecond,
      boolean isEstimated) {
    // Cancelling first stops an older animation from writing stale frames into progress after the
    // new value is set.
    if (animator != null) {
      animator.cancel();
    }
    // The guard avoids an ArithmeticException from long division by zero. With a zero or negative
    // total, progress keeps its old value and ed.a is not called.
    if (currentStepDistanceMeters > 0) {
      // Progress is scaled to the range 0..5000.
      progress = (int) (5000 * currentStepRemainingDistanceMeters / currentStepDistanceMeters);
      // For example, 300 m left of a 1200 m step gives 5000*300/1200 = 1250. The product is taken
      // in long arithmetic, so large distances do not overflow before the division.
      if (!isEstimated) {
        // Without estimation the value is set directly and no animation runs.
        animator = null;
      } else {
        ValueAnimator animator = animatorFactory.createAnimator(progress);
        // The duration in milliseconds is the difference of the two distances divided by the speed
        // in meters per millisecond. When the speed is zero and the difference is positive, the
        // float result is infinity, which the long cast clamps to Long.MAX_VALUE.
        long timeRemaining =
            (long)
                ((currentStepDistanceMeters - currentStepRemainingDistanceMeters)
                    / speedMetersPerMillisecond);
        animator.setDuration(timeRemaining);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ProgressUpdateListener(this));
        // The field is assigned before start so that a later call can always find and cancel this
        // animator.
        this.animator = animator;
        animator.start();
      }
      // Runs once per valid call, whether or not an animation started.
      ed.a(this);
    } else {
      animator = null;
    }
  }

  @Override
  public final ag getProgressSpec() {
    return progressSpec;
  }
}
