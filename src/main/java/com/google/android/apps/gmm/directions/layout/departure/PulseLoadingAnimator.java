/*
 * Drives one shared alpha pulse for any number of views. A single ValueAnimator runs 0 to 1 to 0,
 * and each registered view gets an update listener, kept in a view tag, that copies the animated
 * value into its alpha. activeCount counts startPulse calls: the first one starts the animator,
 * and the animator is cancelled when stopPulse brings the count back to zero. PulseRepeatListener
 * restarts the animator after each end while the count is positive.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.apps.maps.R;

public final class PulseLoadingAnimator {

  public final ValueAnimator animator;
  public int activeCount = 0;

  public PulseLoadingAnimator(long startDuration, long durationBetweenLoop) {
    animator = ValueAnimator.ofFloat(0, 1, 0);
    animator.setDuration(700L);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    // Each pass lasts 700 ms, and later passes wait a fixed 1000 ms start delay.
    animator.addListener(new PulseRepeatListener(this, 1000));
  }

  /** Starts pulsing of the view as a loading indication. */
  public void startPulse(View view) {
    activeCount++;
    if (activeCount == 1) {
      animator.start();
    }
    // A repeated call for the same view adds no second listener, but activeCount still rises.
    Object listener = view.getTag(R.id.pulse_loading_animator_id);
    if (listener == null) {
      PulseUpdateListener pulseUpdateListener = new PulseUpdateListener(this, view);
      view.setTag(R.id.pulse_loading_animator_id, pulseUpdateListener);
      animator.addUpdateListener(pulseUpdateListener);
      // Applies the current value at once, so the view's alpha matches the pulse before the next
      // frame.
      pulseUpdateListener.onAnimationUpdate(animator);
    }
  }

  /** Stops pulsing of the view. */
  public void stopPulse(View view) {
    // Clamped at zero, so extra stopPulse calls cannot drive the count negative.
    activeCount = Math.max(0, activeCount - 1);
    if (activeCount == 0) {
      animator.cancel();
    }
    Object listener = view.getTag(R.id.pulse_loading_animator_id);
    if (listener instanceof ValueAnimator.AnimatorUpdateListener) {
      animator.removeUpdateListener((ValueAnimator.AnimatorUpdateListener) listener);
      view.setTag(R.id.pulse_loading_animator_id, null);
    }
  }
}
