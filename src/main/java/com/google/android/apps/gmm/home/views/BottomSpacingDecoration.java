/*
 * Item decoration for the sheet's recycler view that adds space after the final adapter position,
 * sized from the sheet's height minus its padding.
 */
package com.google.android.apps.gmm.home.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.ea;
import android.support.v7.widget.ek;
import android.support.v7.widget.fe;
import android.view.View;

final class BottomSpacingDecoration extends ek {
   private final HomeBottomSheetRecyclerView sheet;

   BottomSpacingDecoration(HomeBottomSheetRecyclerView sheet) {
      this.sheet = sheet;
   }

   // Pads below the last item so the content can fill the sheet's visible height.
   @Override
   public final void a(Rect outRect, View view, RecyclerView parent, fe state) {
      int available = this.sheet.getHeight() - this.sheet.getPaddingBottom() - this.sheet.getPaddingTop();
      // Every item other than the final one gets zero offsets.
      outRect.set(0, 0, 0, 0);
      ea adapter = parent.g;
      // Applies only when the view's adapter position equals the adapter's last index, and a
      // missing adapter leaves all offsets at zero.
      if(adapter != null && RecyclerView.d(view) == adapter.a() - 1) {
         cu firstManager = this.sheet.layoutManager;
         View firstView = firstManager.c(firstManager.h());
         cu lastManager = this.sheet.layoutManager;
         View lastView = lastManager.c(lastManager.j());
         if(firstView != null && lastView != null) {
            // Fills what the measured span of laid-out views leaves. With 1000 pixels available
            // and a 600-pixel span the bottom is 400, and a span over 1000 clamps to 0.
            outRect.bottom = Math.max(available - (lastView.getBottom() - firstView.getTop()), 0);
         } else {
            // If either view is missing there is nothing to measure, so the whole available height
            // is reserved.
            outRect.bottom = available;
         }
      }

   }
}
