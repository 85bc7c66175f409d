package com.google.android.apps.gmm.base.animation2;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listener that attaches to an owned {@link View}'s layout and that pauses the
 * owned {@link PulseAnimator} when the view's visibility drops below the value
 * required by {@link View#isShown}.  When the visibility is restored, the
 * listener restarts the animator.
 */
public final class PulseVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final PulseAnimator pulse;
  private final View view;

  public PulseVisibilityListener(PulseAnimator pulse, View view) {
    this.pulse = pulse;
    this.view = view;
  }

  @Override
  public void onGlobalLayout() {
    // Once the pulse is disabled, the listener removes itself on the next layout pass.
    if (pulse.enabled) {
      if (!pulse.paused && !view.isShown()) {
        // paused is set before end(), which triggers the repeat listener, so the set is not
        // restarted at once.
        pulse.paused = true;
        pulse.animatorSet.end();
      } else if (pulse.paused && view.isShown()) {
        pulse.paused = false;
        pulse.animatorSet.start();
      }
    } else {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
  }
}
