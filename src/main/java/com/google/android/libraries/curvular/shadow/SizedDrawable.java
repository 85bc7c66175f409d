/*
 * Reports the given intrinsic width and height in place of the wrapped drawable's own and inherits
 * its drawing from WrappedDrawable. The values are returned as given, so zero or negative sizes
 * pass through unchanged.
 */
package com.google.android.libraries.curvular.shadow;

import android.graphics.drawable.Drawable;

/**
 * A {@link Drawable} whose intrinsic dimensions can be over-ridden.
 */
public final class SizedDrawable extends WrappedDrawable {
  private final int intrinsicWidth;
  private final int intrinsicHeight;

  public SizedDrawable(Drawable drawable, int intrinsicWidth, int intrinsicHeight) {
    super(drawable);
    this.intrinsicWidth = intrinsicWidth;
    this.intrinsicHeight = intrinsicHeight;
  }

  @Override
  public int getIntrinsicWidth() {
    return intrinsicWidth;
  }

  @Override
  public int getIntrinsicHeight() {
    return intrinsicHeight;
  }
}
