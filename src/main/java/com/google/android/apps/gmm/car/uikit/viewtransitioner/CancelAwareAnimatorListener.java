package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;

/** Animator listener that calls onAnimationSuccess only if the animation wasn't cancelled. */
@TargetApi(21)
public abstract class CancelAwareAnimatorListener extends AnimatorListenerAdapter {

  /**
   * Android calls onAnimationEnd after onAnimationCancel, so the flag set there is read in
   * onAnimationEnd.
   */
  private boolean cancelled = false;

  @Override
  public final void onAnimationCancel(Animator animation) {
    super.onAnimationCancel(animation);
    this.cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    if (!this.cancelled) {
      onAnimationSuccess();
    }
    // The flag is reset and the listener removes itself. A later run of the animator needs the
    // listener added again.
    this.cancelled = false;
    animation.removeListener(this);
  }

  /** Called when the animator is successfully executed. */
  public abstract void onAnimationSuccess();
}
