/*
 * Builds the source drawable and wraps it in a SizedDrawable, with width and height each resolved
 * through getPixelSize. Unlike FixedWidthDrawable and FixedHeightDrawable, it does not preserve
 * the source's aspect ratio.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.shadow.SizedDrawable;

final class SizedDrawableValue extends com.google.android.libraries.curvular.j.ag {

  private final DrawableValue source;
  private final Dimension width;
  private final Dimension height;

  SizedDrawableValue(
      Object[] ref,
      DrawableValue source,
      Dimension width,
      Dimension height) {
    super(ref);
    this.source = source;
    this.width = width;
    this.height = height;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    Drawable drawable = source.createDrawable(context);
    // Both sizes are resolved on every call, so they follow the context's current display metrics.
    int width = this.width.getPixelSize(context);
    int height = this.height.getPixelSize(context);
    return new SizedDrawable(drawable, width, height);
  }
}
