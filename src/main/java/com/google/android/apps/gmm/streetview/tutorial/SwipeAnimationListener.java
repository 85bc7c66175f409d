/*
 * On each animator frame, writes translation, opacity and visibility into the shared
 * SwipeTutorialState and calls ed.a on it. The animation is stopped by posting
 * CancelAnimationRunnable instead of cancelling inside the callback.
 */
package com.google.android.apps.gmm.streetview.tutorial;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.google.android.libraries.curvular.ed;

final class SwipeAnimationListener extends AnimationCallbacks {
  private float lastFraction = 0.0f;
  /**
   * Progress summed from fraction deltas. lastFraction is reset on end, so a restarted run keeps
   * adding to elapsed.
   */
  private float elapsed = 0.0f;
  private final SwipeTutorialState tutorial;
  private int phase = TutorialPhase.PHASE_FADE_IN;

  SwipeAnimationListener(SwipeTutorialState tutorial) {
    this.tutorial = tutorial;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    float frac = valueAnimator.getAnimatedFraction();
    float delta = frac - lastFraction;
    elapsed += delta;
    lastFraction = frac;
    if (elapsed >= 1.0f && !tutorial.finished) {
      tutorial.finished = true;
      tutorial.mainHandler.post(new CancelAnimationRunnable(tutorial));
      return;
    }
    // Ten cycles per run, so with the 15-second duration each cycle lasts 1.5 s; time is the
    // fraction within the current cycle, e.g. elapsed 0.25 gives time 0.5.
    float cycle = 10.0f;
    float f2 = elapsed * cycle;
    float time = f2 - (float) Math.floor(f2);
    float maxX = tutorial.swipeDistance;
    float maxY = tutorial.swipeDistance;
    // Moves from the swipe distance towards the origin within each cycle.
    tutorial.translationX = (int) (-maxX * (float) Math.cos(Math.toRadians(0.0d)) * (1 - time)
        + 0.0f * time);
    tutorial.translationY = (int) (-maxY * (float) Math.sin(Math.toRadians(0.0d)) * (1 - time)
        + 0.0f * time);
    tutorial.opacity = 1.0f;
    // Opacity rises over the first 0.1333 of a cycle and falls over the last 0.1333, so both time
    // 0.0667 and time 0.9333 give 0.5.
    float fadeInRatio = 0.13333334f;
    if (time < fadeInRatio) {
      tutorial.opacity = time / fadeInRatio;
    } else if (time > 0.8666667f) {
      float fadeOutRatio = 0.13333334f;
      tutorial.opacity = 1 - (time - 0.8666667f) / fadeOutRatio;
    }
    if (elapsed >= 0.9866667f) {
      phase = TutorialPhase.PHASE_FADE_OUT;
    }
    // Visibility changes by delta / 0.0133, reaching full or zero after about 0.0133 of elapsed
    // (roughly 0.2 s). Fade-out starts at elapsed 0.9867, so it ends near 1.
    float fadeAnimationStart = 0.013333334f;
    if (phase == TutorialPhase.PHASE_HOLD && tutorial.visibility < 1.0f) {
      tutorial.visibility = Math.min(1.0f,
          tutorial.visibility + (delta / fadeAnimationStart));
    }
    if (phase == TutorialPhase.PHASE_FADE_OUT && tutorial.visibility > 0.0f) {
      tutorial.visibility = Math.max(0.0f,
          tutorial.visibility - (delta / fadeAnimationStart));
      if (tutorial.visibility == 0.0f) {
        tutorial.finished = false;
        tutorial.mainHandler.post(new CancelAnimationRunnable(tutorial));
      }
    }
    ed.a(tutorial);
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    phase = TutorialPhase.PHASE_HOLD;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    lastFraction = 0.0f;
  }
}
