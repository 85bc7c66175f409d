/*
 * A Drawable whose draw, alpha and color filter calls do nothing and which reports itself
 * transparent, for places that need a drawable but should show nothing.
 */
package com.google.android.libraries.curvular.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that draws nothing and has no size. */
public final class EmptyDrawable extends Drawable {
  @Override
  public void draw(Canvas canvas) {}

  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @SuppressWarnings("deprecation")
  @Override
  public int getOpacity() {
    // Transparent tells the platform this drawable covers nothing beneath it.
    return PixelFormat.TRANSPARENT;
  }
}
