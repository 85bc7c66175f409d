/*
 * Resolves the target height against the context on each createDrawable call, then derives the
 * width from the source drawable's intrinsic size.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.shadow.SizedDrawable;

/** A drawable which is resized to have a given height, while keeping the aspect ratio. */
public final class FixedHeightDrawable extends DrawableValue {

  private final DrawableValue source;
  private final Dimension height;

  public FixedHeightDrawable(Object[] ref, DrawableValue source, Dimension height) {
    super(ref);
    this.source = source;
    this.height = height;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    Drawable drawable = source.createDrawable(context);
    int height = this.height.getPixelSize(context);
    int drawableHeight = drawable.getIntrinsicHeight();
    int drawableWidth = drawable.getIntrinsicWidth();
    int width;
    // Intrinsic sizes are -1 for drawables with no natural size, so the ratio is applied only when
    // both are positive. Otherwise the intrinsic width passes through unchanged. For example, a
    // 48×24 source at height 36 gives width round(48×36/24) = 72. Multiplying in float before
    // rounding avoids integer truncation.
    if (drawableHeight > 0 && drawableWidth > 0) {
      width = Math.round(((float) drawableWidth * height) / drawableHeight);
    } else {
      width = drawableWidth;
    }
    return new SizedDrawable(drawable, width, height);
  }
}
