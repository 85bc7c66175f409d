/*
 * Holds the state and animators of a pulse: alpha goes from 1.0 to 0.4 over 1000 ms with
 * easeInInterpolator, then from 0.4 back to 1.0 over 1000 ms linearly, so one cycle lasts 2000 ms.
 * PulseRepeatListener restarts animatorSet after each cycle while enabled is true and paused is
 * false. PulseVisibilityListener toggles paused on layout changes, and PulseAlphaListener clears
 * both flags when its view is gone. Nothing in this class starts the set or sets enabled.
 */
package com.google.android.apps.gmm.base.animation2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A class containing state and animators for a view pulse/pulsate animation.
 */
public final class PulseAnimator {
  public boolean enabled = false;
  public boolean paused = false;

  /**
   * Each animator starts at the value the other ends at, so repeated cycles do not jump.
   */
  public final ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.4f, 1.0f);
  public final ValueAnimator fadeOutAnimator;
  public final AnimatorSet animatorSet;
  @f.a.a_2
  public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

  private static final Interpolator linearInterpolator = new LinearInterpolator();
  private static final Interpolator easeInInterpolator =
      android.support.v4.view.b.f_2.a(0.8f, 0.0f, 1.0f, 1.0f);

  public PulseAnimator() {
    fadeInAnimator.setDuration(1000);
    fadeInAnimator.setInterpolator(linearInterpolator);
    fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.4f);
    fadeOutAnimator.setDuration(1000);
    fadeOutAnimator.setInterpolator(easeInInterpolator);

    animatorSet = new AnimatorSet();
    // The fade-out plays first, so each cycle starts from full opacity.
    animatorSet.playSequentially(fadeOutAnimator, fadeInAnimator);
    animatorSet.addListener(new PulseRepeatListener(this));
  }
}
