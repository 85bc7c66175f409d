/*
 * Pairs a new Paint with a Canvas that draws straight into the given bitmap.
 */
package com.google.android.apps.gmm.map.internal.store.resource;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

final class CanvasPaintHolder {

   public final Paint paint = new Paint();
   public final Canvas canvas;


   CanvasPaintHolder(Bitmap bitmap) {
      this.canvas = new Canvas(bitmap);
   }
}
