package com.google.android.libraries.social.sendkit.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * An animation listener that makes the supplied view visible at the end of an animation.
 */
public final class VisibilityEndListener extends AnimatorListenerAdapter {
  private final View target;
  private final DoneListener onFinished;

  public VisibilityEndListener(View target, DoneListener onFinished) {
    this.target = target;
    this.onFinished = onFinished;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The view is made visible before onDone, so the callback sees it visible; onFinished may be
    // null.
    target.setVisibility(View.VISIBLE);
    if (onFinished != null) {
      onFinished.onDone();
    }
  }
};
