/*
 * Value animator that moves the recycler sheet's height from its current sheetHeight to a target,
 * with its own update and tracking listeners attached.
 */
package com.google.android.apps.gmm.home.views;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

final class SheetAnimator extends ValueAnimator {
   public final HomeBottomSheetRecyclerView sheet;
   public final int targetHeight;
   /**
    * Read on each frame and passed to the sheet's listener update.
    */
   public boolean userInitiated = false;

   public SheetAnimator(HomeBottomSheetRecyclerView sheet, int targetHeight, TimeInterpolator interpolator) {
      this.sheet = sheet;
      this.targetHeight = targetHeight;
      int startHeight = sheet.sheetHeight;
      this.setIntValues(startHeight, this.targetHeight);
      // The duration is 300 ms plus 300 ms per full view height travelled, capped at 2000 ms.
      // Moving 500 pixels on a 1000-pixel view takes 450 ms.
      this.setDuration(Math.min((int)(((float)Math.abs(this.targetHeight - startHeight) / sheet.getHeight() + 1.0F) * 300.0F), 2000));
      this.setInterpolator(interpolator);
      this.addUpdateListener(new SheetAnimatorUpdateListener(this));
      this.addListener(new RecyclerAnimatorTracker(sheet));
   }
}
