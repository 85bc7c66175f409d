package com.google.android.apps.gmm.directions.layout.departure;

import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Animator update listener used by the {@link PulseLoadingAnimator}. The view is kept into a
 * {@link WeakReference} to ensure no leaks happen.
 */
final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  // Owner of the listener.
  private final PulseLoadingAnimator owner;

  // Reference to the view.
  private final WeakReference<View> viewRef;

  PulseUpdateListener(PulseLoadingAnimator owner, View view) {
    this.owner = owner;
    viewRef = new WeakReference<>(view);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    View view = viewRef.get();
    if (view == null) {
      // The view has been garbage collected. Clean up animator.
      owner.activeCount = Math.max(0, owner.activeCount - 1);
      // Mirrors stopPulse, which can no longer reach this view's tag, so the shared animator still
      // stops when the last view is gone.
      if (owner.activeCount == 0) {
        owner.animator.cancel();
      }
      owner.animator.removeUpdateListener(this);
    } else {
      // The animator is built with ofFloat, so its value is a Float.
      view.setAlpha((Float) owner.animator.getAnimatedValue());
    }
  }
}
