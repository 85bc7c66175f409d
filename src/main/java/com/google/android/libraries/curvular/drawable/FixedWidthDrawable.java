/*
 * Resolves the target width against the context on each createDrawable call, then derives the
 * height from the source drawable's intrinsic size.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.shadow.SizedDrawable;

/** A drawable which is resized to have a given width, while keeping the aspect ratio. */
public final class FixedWidthDrawable extends DrawableValue {

  private final DrawableValue source;
  private final Dimension width;

  public FixedWidthDrawable(Object[] ref, DrawableValue source, Dimension width) {
    super(ref);
    this.source = source;
    this.width = width;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    Drawable drawable = source.createDrawable(context);
    int width = this.width.getPixelSize(context);
    int drawableWidth = drawable.getIntrinsicWidth();
    int drawableHeight = drawable.getIntrinsicHeight();
    int height;
    // The ratio is used only when both intrinsic sizes are positive; a size of -1 means "no
    // natural size" and passes through. For example, a 40×30 source at width 20 gives height
    // round(30×20/40) = 15, computed in float before rounding.
    if (drawableWidth > 0 && drawableHeight > 0) {
      height = Math.round(((float) drawableHeight * width) / drawableWidth);
    } else {
      height = drawableHeight;
    }
    return new SizedDrawable(drawable, width, height);
  }
}
