/*
 * Copies the sheet's view height into its recorded sheetHeight, then scrolls the layout and
 * refreshes listeners to match.
 */
package com.google.android.apps.gmm.home.views;

final class HeightSyncRunnable implements Runnable {
   private final HomeBottomSheetRecyclerView sheet;

   HeightSyncRunnable(HomeBottomSheetRecyclerView sheet) {
      this.sheet = sheet;
   }

   @Override
   public final void run() {
      HomeBottomSheetRecyclerView view = this.sheet;
      // Acts when the computed limit differs from the view height or an animation is running;
      // otherwise nothing changes.
      if(view.computeSheetLimit() != view.getHeight() || view.isAnimating()) {
         view.sheetHeight = view.getHeight();
         view.layoutManager.e(0, -view.sheetHeight);
         view.updateAccessibilityAndListeners(false, false);
      }

   }
}
