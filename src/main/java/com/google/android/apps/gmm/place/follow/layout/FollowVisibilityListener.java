/*
 * Listens to the show or hide animation started by FollowTranslationAnimator and hands the
 * animated view and its target visibility to a ViewToggleListener when the animation ends; the
 * other animator events are ignored.
 */
package com.google.android.apps.gmm.place.follow.layout;

import android.animation.Animator;
import android.view.View;

import com.google.android.apps.gmm.place.follow.model.ViewToggleListener;

/**
 * An animation listener that reports the end of a show or hide animation to the callback.
 */
final class FollowVisibilityListener implements Animator.AnimatorListener {
  /**
   * All three fields are fixed at construction, so one listener serves exactly one animation run.
   */
  private final ViewToggleListener callback;
  private final View target;
  private final boolean visible;

  FollowVisibilityListener(ViewToggleListener callback, View target, boolean visible) {
    this.callback = callback;
    this.target = target;
    this.visible = visible;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    callback.onViewToggled(target, visible);
  }

  @Override
  public final void onAnimationCancel(Animator animator) {}

  @Override
  public final void onAnimationRepeat(Animator animator) {}

  @Override
  public final void onAnimationStart(Animator animator) {}
}
