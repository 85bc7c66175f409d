/*
 * Item decoration for the sheet's recycler in which every item except position 0 gets zero
 * offsets.
 */
package com.google.android.apps.gmm.home.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ek;
import android.support.v7.widget.fe;
import android.view.View;

final class TopSpacingDecoration extends ek {
   private final HomeBottomSheetRecyclerView sheet;

   TopSpacingDecoration(HomeBottomSheetRecyclerView sheet) {
      this.sheet = sheet;
   }

   // Pushes the first item down by the full sheet height.
   @Override
   public final void a(Rect outRect, View view, RecyclerView parent, fe state) {
      outRect.set(0, 0, 0, 0);
      if(RecyclerView.d(view) == 0) {
         // The gap follows the current view height: a view 1600 pixels tall gives a 1600-pixel top
         // offset.
         outRect.top = this.sheet.getHeight();
      }

   }
}
