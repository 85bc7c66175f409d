/*
 * Drives a sheet from a Scroller on each TimeAnimator frame, applying only the change since the
 * previous frame.
 */
package com.google.android.apps.gmm.home.views;

import android.animation.TimeAnimator;
import android.widget.Scroller;

final class ScrollerTimeListener implements TimeAnimator.TimeListener {
   private final HomeBottomSheetView sheet;
   private final Scroller scroller;
   private int lastOffset;

   ScrollerTimeListener(HomeBottomSheetView sheet, Scroller scroller) {
      this.sheet = sheet;
      this.scroller = scroller;
      this.lastOffset = 0;
   }

   @Override
   public final void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
      if(this.scroller.computeScrollOffset()) {
         // The delta is the last Y minus the current Y, which inverts direction: moving from Y 0
         // to 40 scrolls the sheet by -40.
         this.sheet.scrollSheetBy(this.lastOffset - this.scroller.getCurrY());
         this.lastOffset = this.scroller.getCurrY();
      } else {
         // Ends the time animator once the scroller reports it has finished.
         animation.end();
      }
   }
}
