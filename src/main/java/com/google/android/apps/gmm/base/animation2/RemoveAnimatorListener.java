/*
 * Finishes one fade-out removal when its animation ends. It detaches itself, resets the view's
 * alpha to 1 for reuse, reports the holder through the animator's hooks and drops it from
 * removeAnimations.
 */
package com.google.android.apps.gmm.base.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.fg;
import android.view.ViewPropertyAnimator;

final class RemoveAnimatorListener extends AnimatorListenerAdapter {
  private final FadeItemAnimator owner;
  private final fg viewHolder;
  private final ViewPropertyAnimator animator;

  RemoveAnimatorListener(FadeItemAnimator animator,
                         fg vh,
                         ViewPropertyAnimator a) {
    this.owner = animator;
    this.viewHolder = vh;
    this.animator = a;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // The view's ViewPropertyAnimator is shared, so without this, later animations on the same
    // view would call back here.
    this.animator.setListener(null);
    this.viewHolder.c.setAlpha(1);
    FadeItemAnimator animator = this.owner;
    fg item = this.viewHolder;
    animator.e(item);
    if (animator.j != null) {
      animator.j.a(item);
    }
    this.owner.removeAnimations.remove(this.viewHolder);
    FadeItemAnimator animator2 = this.owner;
    // b() is true while anything is pending, running or batched, so only the last finishing
    // animation goes on to d().
    if (animator2.b()) {
      return;
    }
    animator2.d();
  }

  @Override
  public final void onAnimationStart(Animator animation) {
  }
}
