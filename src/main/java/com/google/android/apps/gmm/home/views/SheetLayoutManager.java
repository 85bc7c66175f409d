/*
 * Layout manager for the sheet's recycler. It limits scrolling downward and posts a sheet update
 * after each vertical scroll.
 */
package com.google.android.apps.gmm.home.views;

import android.content.Context;
import android.support.v7.widget.cu;
import android.support.v7.widget.ev;
import android.support.v7.widget.fe;

final class SheetLayoutManager extends cu {
   private final HomeBottomSheetRecyclerView sheet;

   public SheetLayoutManager(HomeBottomSheetRecyclerView sheet, Context context) {
      this.sheet = sheet;
   }

   @Override
   public final int b(int dy, ev recycler, fe state) {
      // Scrolling down never brings the sheet below its minimum exposure.
      if(dy < 0) {
         int minExposure = this.sheet.minExposurePixels;
         int height;
         if(this.sheet.getHeight() != 0) {
            height = this.sheet.getHeight();
         } else {
            height = Integer.MAX_VALUE;
         }

         // The limit is the distance down to the exposure floor. A floor of 300 and a sheetHeight
         // of 800 give -500, so a dy of -700 is cut to -500.
         int limit = Math.min(minExposure, height) - this.sheet.sheetHeight;
         if(dy < limit) {
            dy = limit;
         }
      }

      HomeBottomSheetRecyclerView view = this.sheet;
      // onLayoutScrolled is posted to run later on the view's queue rather than being called
      // inside the scroll pass.
      view.post(() -> view.onLayoutScrolled());
      return super.b(dy, recycler, state);
   }
}
