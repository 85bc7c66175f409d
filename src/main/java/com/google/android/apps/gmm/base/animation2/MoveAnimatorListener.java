/*
 * Listener for one holder's move animation on a FadeItemAnimator. On cancel it zeroes each
 * translation axis that has a non-zero delta. On end it detaches itself, runs onMoveFinished, e()
 * and j for the holder, removes the holder from moveAnimations, and consults b() before calling
 * d().
 */
package com.google.android.apps.gmm.base.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Listener which finishes a move animation and resets the translation if cancelled. */
final class MoveAnimatorListener extends AnimatorListenerAdapter {
  private final FadeItemAnimator animator;
  private final fg holder;
  private final int deltaX;
  private final View itemView;
  private final int deltaY;
  private final ViewPropertyAnimator viewAnimation;

  MoveAnimatorListener(
      FadeItemAnimator animator, fg holder, int deltaX, View itemView, int deltaY,
      ViewPropertyAnimator viewAnimation) {
    this.animator = animator;
    this.holder = holder;
    this.deltaX = deltaX;
    this.itemView = itemView;
    this.deltaY = deltaY;
    this.viewAnimation = viewAnimation;
  }

  @Override public void onAnimationCancel(Animator animator) {
    // Axes with a zero delta are left alone; with deltaX 0 and deltaY 40, only translationY is
    // reset to 0.
    if (deltaX != 0) {
      itemView.setTranslationX(0);
    }
    if (deltaY != 0) {
      itemView.setTranslationY(0);
    }
  }

  @Override public void onAnimationEnd(Animator animator) {
    // ViewPropertyAnimator is reused per view, so clearing the listener keeps this object from
    // receiving callbacks for the view's next animation.
    viewAnimation.setListener(null);
    FadeItemAnimator animator_ = this.animator;
    fg holder_ = holder;
    animator_.onMoveFinished();
    animator_.e(holder_);
    if (animator_.j != null) {
      animator_.j.a(holder_);
    }
    // The holder leaves moveAnimations before b() is consulted, so that check runs after this
    // animation's own bookkeeping.
    this.animator.moveAnimations.remove(holder);
    // Notifies listeners once no animation is running anymore.
    if (!this.animator.b()) {
      this.animator.d();
    }
  }

  @Override public void onAnimationStart(Animator animator) {}
}
