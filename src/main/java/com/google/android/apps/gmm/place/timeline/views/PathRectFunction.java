/*
 * Function object that applies the view's static scaleRect to each input Rect, using the x and y
 * factors fixed at construction; every input must be a Rect.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.graphics.Rect;

import com.google.common.a.ao;

final class PathRectFunction implements ao {
   private final float scaleX;
   private final float scaleY;

   PathRectFunction(float scaleX, float scaleY) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
   }

   @Override
   public Object a(Object input) {
      return RectilinearPathView.scaleRect((Rect)input, this.scaleX, this.scaleY);
   }
}
