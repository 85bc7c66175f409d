/*
 * Ends the old holder's side of a change animation in the same way as the new-holder listener: it
 * detaches, restores alpha 1 and zero translation, and reports and removes oldHolder. Here the b()
 * and d() check sits inside the oldHolder branch, so a ChangeInfo with a null oldHolder never
 * reaches d().
 */
package com.google.android.apps.gmm.base.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Resets the properties of the old view holder when a change animation is completed.
 */
final class OldHolderChangeAnimatorListener extends AnimatorListenerAdapter {
  private final FadeItemAnimator animator;
  private final ChangeInfo changeInfo;
  private final ViewPropertyAnimator viewAnimation;
  private final View itemView;

  OldHolderChangeAnimatorListener(
      FadeItemAnimator animator, ChangeInfo changeInfo, ViewPropertyAnimator viewAnimation,
      View itemView) {
    this.animator = animator;
    this.changeInfo = changeInfo;
    this.viewAnimation = viewAnimation;
    this.itemView = itemView;
  }

  @Override public void onAnimationEnd(Animator animator) {
    // Cleared first so the reused per-view ViewPropertyAnimator no longer calls back into this
    // listener.
    viewAnimation.setListener(null);
    // A null itemView skips the property reset but not the holder bookkeeping.
    if (itemView != null) {
      itemView.setAlpha(1);
      itemView.setTranslationX(0);
      itemView.setTranslationY(0);
    }
    if (changeInfo.oldHolder != null) {
      this.animator.e(changeInfo.oldHolder);
      if (this.animator.j != null) {
        this.animator.j.a(changeInfo.oldHolder);
      }
      // Removal precedes the b() check so that it runs after this holder's bookkeeping.
      this.animator.changeAnimations.remove(changeInfo.oldHolder);
      // Notifies listeners once no animation is running anymore.
      if (!this.animator.b()) {
        this.animator.d();
      }
    }
  }

  @Override public void onAnimationStart(Animator animator) {}
}
