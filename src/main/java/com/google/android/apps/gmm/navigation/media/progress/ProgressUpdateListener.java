/*
 * Copies each animated integer frame from a ValueAnimator into the owning AnimatedProgressModel's
 * progress field.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.animation.ValueAnimator;

import com.google.android.libraries.curvular.ed;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final AnimatedProgressModel owner;

  ProgressUpdateListener(AnimatedProgressModel owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    int value = (Integer) animation.getAnimatedValue();
    // Frames that repeat the current value are skipped, so ed.a runs only on an actual change.
    if (owner.progress != value) {
      owner.progress = value;
      ed.a(owner);
    }
  }
}
