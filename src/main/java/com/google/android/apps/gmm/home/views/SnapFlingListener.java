/*
 * Turns a recycler fling into an animated settle at a snap point, using the controller's Scroller
 * to predict where the fling would come to rest.
 */
package com.google.android.apps.gmm.home.views;

import android.support.v7.widget.eq;
import android.view.animation.DecelerateInterpolator;

import com.google.common.base.Optional;

final class SnapFlingListener extends eq {
   private final SheetSnapController controller;

   SnapFlingListener(SheetSnapController controller) {
      this.controller = controller;
   }

   @Override
   public final boolean a(int velocityX, int velocityY) {
      if(this.controller.sheet != null) {
         int height = this.controller.sheet.sheetHeight;
         int limit;
         if(this.controller.sheet.getHeight() != 0) {
            limit = this.controller.sheet.getHeight();
         } else {
            limit = Integer.MAX_VALUE;
         }

         // Acts only while the sheet height is below its view height and the absolute vertical
         // velocity is at least sheet.D.
         if(height < limit && Math.abs(velocityY) >= this.controller.sheet.D && this.controller.sheet != null) {
            Optional flingDistance;
            if(this.controller.scroller != null) {
               // Simulates the fling starting from 0 with unbounded limits, so getFinalY is the
               // pure travel distance.
               this.controller.scroller.fling(0, 0, velocityX, velocityY, -2147483648, 2147483647, -2147483648, 2147483647);
               flingDistance = Optional.of(Integer.valueOf(this.controller.scroller.getFinalY()));
            } else {
               flingDistance = Optional.absent();
            }

            Optional snapOffset;
            if(flingDistance.isPresent()) {
               // The projected rest point is the current height plus that travel, so a height of
               // 600 and a travel of 400 target 1000.
               snapOffset = this.controller.findSnapOffset(this.controller.sheet.sheetHeight + ((Integer)flingDistance.get()).intValue());
               if(snapOffset.isPresent()) {
                  // Does not start an animation when the pending animated height already sits on a
                  // snap point, but the fling is still consumed.
                  if(!this.controller.containsSnapOffset(this.controller.sheet.getPendingAnimatedHeight())) {
                     this.controller.sheet.animateSheetTo(((Integer)snapOffset.get()).intValue(), new DecelerateInterpolator(), true);
                  }

                  return true;
               }
            }
         }
      }

      return false;
   }
}
