/*
 * Snap point at the sheet's minimum exposure, capped at the sheet's current height, and 0 while
 * the controller has no sheet attached.
 */
package com.google.android.apps.gmm.home.views;

final class ClampedHeightSnapPoint implements SnapPoint {
   private final SheetSnapController controller;

   ClampedHeightSnapPoint(SheetSnapController controller) {
      this.controller = controller;
   }

   @Override
   public final int computeSnapOffset() {
      int offset;
      if(this.controller.sheet != null) {
         offset = this.controller.sheet.minExposurePixels;
         int height;
         if(this.controller.sheet.getHeight() != 0) {
            height = this.controller.sheet.getHeight();
         } else {
            // A zero height is treated as no cap. Minimum exposure 300 on a 200-pixel sheet yields
            // 200.
            height = Integer.MAX_VALUE;
         }

         offset = Math.min(offset, height);
      } else {
         offset = 0;
      }

      return offset;
   }
}
