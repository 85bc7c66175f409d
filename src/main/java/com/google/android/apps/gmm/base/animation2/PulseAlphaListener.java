/*
 * Copies each animated float onto a view held only weakly, so the listener does not keep the view
 * alive. When the view has been collected or ac.J(view) is false, it shuts the pulse down instead.
 */
package com.google.android.apps.gmm.base.animation2;

import android.animation.ValueAnimator;
import android.support.v4.view.ac;
import android.view.View;

import java.lang.ref.WeakReference;

/** Listener that updates the alpha value of a weakly-referenced View. Owns a PulseAnimator. */
public final class PulseAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  private final WeakReference<View> viewRef;
  private final PulseAnimator pulse;

  public PulseAlphaListener(PulseAnimator pulse, View view) {
    this.pulse = pulse;
    this.viewRef = new WeakReference<View>(view);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    View view = viewRef.get();
    if (view == null || !ac.J(view)) {
      // With enabled false, PulseRepeatListener does not restart the set when cancel ends it.
      pulse.enabled = false;
      pulse.paused = false;
      pulse.animatorSet.cancel();
      // Removing every update listener, this one included, means no later tick reaches this
      // method.
      pulse.fadeInAnimator.removeAllUpdateListeners();
      pulse.fadeOutAnimator.removeAllUpdateListeners();
      return;
    }
    // The cast holds for PulseAnimator's animators, which are created with ValueAnimator.ofFloat.
    Float alpha = (Float) animation.getAnimatedValue();
    view.setAlpha(alpha.floatValue());
  }
}
