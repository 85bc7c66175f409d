/*
 * Copies the sheet's view height into sheetHeight and re-scrolls the layout, but only while no
 * animation is running.
 */
package com.google.android.apps.gmm.home.views;

final class IdleHeightSyncRunnable implements Runnable {
   private final HomeBottomSheetRecyclerView sheet;

   IdleHeightSyncRunnable(HomeBottomSheetRecyclerView sheet) {
      this.sheet = sheet;
   }

   @Override
   public final void run() {
      HomeBottomSheetRecyclerView view = this.sheet;
      // Skipping during an animation keeps this from overriding the heights an animator sets on
      // each frame.
      if(!view.isAnimating()) {
         view.sheetHeight = view.getHeight();
         view.layoutManager.e(0, -view.sheetHeight);
         view.updateAccessibilityAndListeners(false, false);
      }

   }
}
