/*
 * Measures a string with the view's text paint and returns a new Rect holding its bounds, so every
 * call gets its own Rect.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.graphics.Rect;

import com.google.common.a.ao;

final class TextBoundsFunction implements ao {
   private final RectilinearPathView view;

   TextBoundsFunction(RectilinearPathView view) {
      this.view = view;
   }

   @Override
   public Object a(Object input) {
      RectilinearPathView view = this.view;
      String text = (String)input;
      Rect bounds = new Rect();
      // The input must be a non-null String, and the whole string is measured, from 0 to its
      // length.
      view.textPaint.getTextBounds(text, 0, text.length(), bounds);
      return bounds;
   }
}
