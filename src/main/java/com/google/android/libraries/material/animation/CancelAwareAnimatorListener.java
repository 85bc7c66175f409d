package com.google.android.libraries.material.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/** Records, per animator, whether its latest run was cancelled, for subclasses to read at its end. */
public abstract class CancelAwareAnimatorListener extends AnimatorListenerAdapter {
  protected final Map<Animator, Boolean> cancelledAnimators = new WeakHashMap<>();

  @Override
  public void onAnimationStart(Animator animator) {
    cancelledAnimators.put(animator, false);
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    cancelledAnimators.put(animator, true);
  }
}
