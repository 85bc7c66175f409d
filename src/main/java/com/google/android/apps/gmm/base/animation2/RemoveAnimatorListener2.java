/*
 * Finishes one holder's fade animation for FadeItemAnimator. Cancelling restores alpha to 1.
 * Ending detaches the listener, reports the holder through e() and j, removes it from
 * addAnimations, and then checks b() before calling d().
 */
package com.google.android.apps.gmm.base.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Listener which finishes an item's fade animation and restores its alpha if cancelled. */
final class RemoveAnimatorListener2 extends AnimatorListenerAdapter {
  private final FadeItemAnimator animator;
  private final fg holder;
  private final View itemView;
  private final ViewPropertyAnimator viewAnimation;

  RemoveAnimatorListener2(
      FadeItemAnimator animator, fg holder, View itemView,
      ViewPropertyAnimator viewAnimation) {
    this.animator = animator;
    this.holder = holder;
    this.itemView = itemView;
    this.viewAnimation = viewAnimation;
  }

  @Override public void onAnimationCancel(Animator animator) {
    // Alpha returns to 1 so a cancelled fade does not leave the view partly transparent.
    itemView.setAlpha(1);
  }

  @Override public void onAnimationEnd(Animator animator) {
    // Cleared first because the per-view ViewPropertyAnimator is reused and would otherwise call
    // back here for later animations.
    viewAnimation.setListener(null);
    this.animator.e(holder);
    if (this.animator.j != null) {
      this.animator.j.a(holder);
    }
    // Removal from addAnimations comes before b() is consulted.
    this.animator.addAnimations.remove(holder);
    // Notifies listeners once no animation is running anymore.
    if (!this.animator.b()) {
      this.animator.d();
    }
  }

  @Override public void onAnimationStart(Animator animator) {}
}
