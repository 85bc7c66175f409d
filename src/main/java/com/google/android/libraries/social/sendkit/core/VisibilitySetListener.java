package com.google.android.libraries.social.sendkit.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * An animation listener that sets the supplied view to the supplied visibility at the end of
 * an animation.
 */
public final class VisibilitySetListener extends AnimatorListenerAdapter {
  private final View target;
  private final int visibility;
  private final DoneListener onFinished;

  public VisibilitySetListener(View target, int visibility, DoneListener onFinished) {
    this.target = target;
    this.visibility = visibility;
    this.onFinished = onFinished;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The visibility is applied before onDone, so the callback sees the new state; onFinished may
    // be null.
    target.setVisibility(visibility);
    if (onFinished != null) {
      onFinished.onDone();
    }
  }
};
