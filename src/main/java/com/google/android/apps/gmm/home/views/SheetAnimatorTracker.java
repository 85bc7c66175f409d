/*
 * Tracks the single running animator on the home bottom sheet view. It cancels any earlier
 * animator when a new one starts and clears the field when one ends.
 */
package com.google.android.apps.gmm.home.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SheetAnimatorTracker extends AnimatorListenerAdapter {
   private final HomeBottomSheetView sheet;

   SheetAnimatorTracker(HomeBottomSheetView sheet) {
      this.sheet = sheet;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.sheet.currentAnimator = null;
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      // Cancelling fires the old animator's end callback, which nulls the field before the new
      // animator is stored.
      if(this.sheet.currentAnimator != null) {
         this.sheet.currentAnimator.cancel();
      }

      this.sheet.currentAnimator = animation;
   }
}
