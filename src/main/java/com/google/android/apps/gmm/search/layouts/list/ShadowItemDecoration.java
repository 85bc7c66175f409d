/*
 * Draws the below-shadow drawable as a strip across the top of the list, full width and
 * shadowHeight tall. It draws only when the list can scroll toward its top or the search results
 * model reports it scrollable; otherwise it draws nothing.
 */
package com.google.android.apps.gmm.search.layouts.list;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ek;
import android.support.v7.widget.fe;

import com.google.android.apps.gmm.search.model.SearchResultsModel;
import com.google.android.libraries.curvular.ViewModel;

final class ShadowItemDecoration extends ek {
   private final ViewModel listModel;
   private final Rect bounds;
   private final int shadowHeight;
   private final Drawable shadowDrawable;


   ShadowItemDecoration(ViewModel listModel, Rect bounds, int shadowHeight, Drawable shadowDrawable) {
      this.listModel = listModel;
      this.bounds = bounds;
      this.shadowHeight = shadowHeight;
      this.shadowDrawable = shadowDrawable;
   }

   @Override
   public final void a(Canvas canvas, RecyclerView parent, fe state) {
      // listModel must be a SearchResultsModel or this cast throws. canScrollVertically(-1) is
      // true once the content has moved away from its top.
      if(parent.canScrollVertically(-1) || ((SearchResultsModel)this.listModel).isScrollable()) {
         // The same Rect is reset on every call, so the shadow always spans from 0 to the current
         // width and from 0 to shadowHeight at the top edge.
         this.bounds.set(0, 0, parent.getWidth(), this.shadowHeight);
         this.shadowDrawable.setBounds(this.bounds);
         this.shadowDrawable.draw(canvas);
      }

   }
}
