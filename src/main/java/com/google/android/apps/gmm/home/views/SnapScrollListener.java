/*
 * Snaps the sheet after the user stops scrolling. Nonzero vertical deltas set a flag. When the
 * scroll state returns to 0 with the flag set and the sheet below its view height, the
 * controller's chosen snap offset is animated to.
 */
package com.google.android.apps.gmm.home.views;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.common.base.Optional;

final class SnapScrollListener extends es {
   private final SheetSnapController controller;
   /**
    * Set by any nonzero dy and cleared once a snap is attempted, so reaching the idle state
    * without movement does nothing.
    */
   private boolean scrolledSinceIdle = false;

   SnapScrollListener(SheetSnapController controller) {
      this.controller = controller;
   }

   @Override
   public final void a(RecyclerView recyclerView, int newState) {
      super.a(recyclerView, newState);
      HomeBottomSheetRecyclerView sheet = this.controller.sheet;
      if(sheet != null) {
         if(newState == 0 && this.scrolledSinceIdle) {
            int height = sheet.sheetHeight;
            int limit;
            if(sheet.getHeight() != 0) {
               limit = sheet.getHeight();
            } else {
               limit = Integer.MAX_VALUE;
            }

            // A sheet at or above its view height keeps the flag set, so the next idle state below
            // that height still snaps.
            if(height < limit) {
               this.scrolledSinceIdle = false;
               SheetSnapController controller = this.controller;
               Optional<Integer> snapOffset;
               if(controller.sheet != null) {
                  snapOffset = controller.findSnapOffset(controller.sheet.sheetHeight);
                  // Skips animating when the pending animated height already equals a snap offset,
                  // so a settle that is under way is not restarted.
                  if(snapOffset.isPresent() && !controller.containsSnapOffset(controller.sheet.getPendingAnimatedHeight())) {
                     controller.sheet.animateSheetTo(snapOffset.get().intValue(), MotionInterpolators.STANDARD_INTERPOLATOR, true);
                  }
               }
            }
         }
      }

   }

   @Override
   public final void a(RecyclerView recyclerView, int dx, int dy) {
      if(dy != 0) {
         this.scrolledSinceIdle = true;
      }

   }
}
