/*
 * Snap point at the sheet's full view height. With no sheet, or a zero height, it reports
 * Integer.MAX_VALUE, which puts it above any finite offset.
 */
package com.google.android.apps.gmm.home.views;

final class ViewportHeightSnapPoint implements SnapPoint {
   private final SheetSnapController controller;

   ViewportHeightSnapPoint(SheetSnapController controller) {
      this.controller = controller;
   }

   @Override
   public final int computeSnapOffset() {
      int offset;
      if(this.controller.sheet != null && this.controller.sheet.getHeight() != 0) {
         offset = this.controller.sheet.getHeight();
      } else {
         offset = Integer.MAX_VALUE;
      }

      return offset;
   }
}
