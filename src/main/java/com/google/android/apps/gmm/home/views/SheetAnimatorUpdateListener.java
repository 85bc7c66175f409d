/*
 * Applies each animated height frame to the sheet: it stores the height, scrolls the layout to
 * match, and refreshes accessibility and listeners.
 */
package com.google.android.apps.gmm.home.views;

import android.animation.ValueAnimator;

final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private final SheetAnimator animator;

   SheetAnimatorUpdateListener(SheetAnimator animator) {
      this.animator = animator;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      HomeBottomSheetRecyclerView sheet = this.animator.sheet;
      // The animator is set up with int values, so the animated value unboxes as an Integer.
      int height = (Integer)animation.getAnimatedValue();
      boolean userInitiated = this.animator.userInitiated;
      sheet.sheetHeight = height;
      sheet.layoutManager.e(0, -sheet.sheetHeight);
      // The animator's userInitiated flag goes through as the second argument.
      sheet.updateAccessibilityAndListeners(false, userInitiated);
   }
}
