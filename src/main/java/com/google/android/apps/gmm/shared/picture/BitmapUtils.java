/*
 * Static helpers that render a Picture or a Drawable into a newly allocated bitmap of a given
 * pixel size and config.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Collection of useful bitmap inflation/manipulation utilities.
 *
 */
public final class BitmapUtils {

  /**
   * Draws the given picture into a new bitmap, scaled into the given rectangle.
   */
  public static Bitmap drawPictureToBitmap(Picture picture, float left, float top, float right,
      float bottom, int scaledWidth, int scaledHeight, Bitmap.Config bitmapConfig) {
    Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, bitmapConfig);
    Canvas canvas = new Canvas(bitmap);
    // The picture is scaled to fill this rectangle, which may lie partly outside the bitmap. This
    // method does no size check of its own; Bitmap.createBitmap rejects a zero or negative size.
    RectF dstRect = new RectF(left, top, right, bottom);
    canvas.drawPicture(picture, dstRect);
    return bitmap;
  }

  public static Bitmap drawDrawableToBitmap(
      Drawable drawable, int scaledWidth, int scaledHeight, Bitmap.Config config) {
    if (scaledWidth <= 0 || scaledHeight <= 0) {
      throw new IllegalArgumentException();
    }
    Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
    Canvas canvas = new Canvas(bitmap);
    // Changes the drawable's own bounds, and those bounds stay set after the call returns.
    drawable.setBounds(0, 0, scaledWidth, scaledHeight);
    drawable.draw(canvas);
    return bitmap;
  }
}
