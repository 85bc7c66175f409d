/*
 * Measures the pixel bounds of text drawn at a given size. It returns an all-zero Rect when
 * bf.a(text) is true.
 */
package com.google.android.apps.gmm.map.internal.store.resource;

import android.graphics.Paint;
import android.graphics.Rect;

import com.google.common.a.bf;

final class TextBounds {

   public static Rect measureText(String text, float textSize) {
      Rect bounds = new Rect();
      if(!bf.a(text)) {
         Paint paint = new Paint();
         paint.setTextSize(textSize);
         paint.getTextBounds(text, 0, text.length(), bounds);
      }

      return bounds;
   }
}
