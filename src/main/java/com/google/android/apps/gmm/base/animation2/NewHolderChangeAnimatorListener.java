/*
 * Ends the new holder's side of a change animation. It detaches itself from the
 * ViewPropertyAnimator, restores full alpha and zero translation on the view and, when ChangeInfo
 * has a new holder, reports it through e() and j and drops it from changeAnimations. The b() and
 * d() check runs whether or not newHolder is present.
 */
package com.google.android.apps.gmm.base.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Resets the properties of the new view holder when a change animation is completed. */
final class NewHolderChangeAnimatorListener extends AnimatorListenerAdapter {
  private final FadeItemAnimator animator;
  private final ChangeInfo changeInfo;
  private final View itemView;
  private final ViewPropertyAnimator viewAnimation;

  NewHolderChangeAnimatorListener(
      FadeItemAnimator animator, ChangeInfo changeInfo, ViewPropertyAnimator viewAnimation,
      View itemView) {
    this.animator = animator;
    this.changeInfo = changeInfo;
    this.viewAnimation = viewAnimation;
    this.itemView = itemView;
  }

  @Override public void onAnimationEnd(Animator animator) {
    // Cleared first because the per-view ViewPropertyAnimator would otherwise keep delivering
    // later animations' callbacks to this listener.
    viewAnimation.setListener(null);
    // With a null itemView, only the holder bookkeeping runs.
    if (itemView != null) {
      itemView.setAlpha(1);
      itemView.setTranslationX(0);
      itemView.setTranslationY(0);
    }
    if (changeInfo.newHolder != null) {
      this.animator.e(changeInfo.newHolder);
      if (this.animator.j != null) {
        this.animator.j.a(changeInfo.newHolder);
      }
      // Removal comes before the b() check below.
      this.animator.changeAnimations.remove(changeInfo.newHolder);
    }
    // Notifies listeners once no animation is running anymore.
    if (!this.animator.b()) {
      this.animator.d();
    }
  }

  @Override public void onAnimationStart(Animator animator) {}
}
