/*
 * Keeps the recycler sheet's animator field pointing at its single running animation.
 */
package com.google.android.apps.gmm.home.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RecyclerAnimatorTracker extends AnimatorListenerAdapter {
   private final HomeBottomSheetRecyclerView sheet;

   RecyclerAnimatorTracker(HomeBottomSheetRecyclerView sheet) {
      this.sheet = sheet;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // Clears the field on end, and a cancelled animator also receives this callback.
      this.sheet.animator = null;
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      // A starting animation cancels the previous one first, so two animations never drive the
      // sheet height at once.
      if(this.sheet.animator != null) {
         this.sheet.animator.cancel();
      }

      this.sheet.animator = animation;
   }
}
