/*
 * Expands a sheet on a single tap when SheetPositionUtil allows it for the given threshold,
 * animating to a fraction of the screen height.
 */
package com.google.android.apps.gmm.home.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.apps.gmm.shared.util.display.DisplayUtil;

final class SheetSingleTapListener extends GestureDetector.SimpleOnGestureListener {
   private final ExpandableSheet sheet;
   private final float expandFraction;
   private final int expandThreshold;

   public SheetSingleTapListener(ExpandableSheet sheet, float expandFraction, int expandThreshold) {
      this.sheet = sheet;
      this.expandFraction = expandFraction;
      this.expandThreshold = expandThreshold;
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent event) {
      if(SheetPositionUtil.canExpandOnTap(this.sheet, this.expandThreshold)) {
         // The target is the screen height times the fraction, truncated, so 2000 pixels at 0.5
         // gives an offset of 1000.
         this.sheet.scrollToOffset((int)(DisplayUtil.getScreenHeight(this.sheet.getView()) * this.expandFraction), true);
      }

      // Returns true for every single tap, even when no expansion happens.
      return true;
   }
}
