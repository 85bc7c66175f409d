/*
 * Builds the source drawable and wraps it in an InsetDrawable. Each of the four Dimension insets
 * is resolved against the context on every createDrawable call.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

final class InsetValue extends DrawableValue {

  private final DrawableValue source;
  private final Dimension left;
  private final Dimension top;
  private final Dimension right;
  private final Dimension bottom;

  InsetValue(
      Object[] ref,
      DrawableValue source,
      Dimension left,
      Dimension top,
      Dimension right,
      Dimension bottom) {
    super(ref);
    this.source = source;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // For the resource and complex dimensions here, getPixelOffset truncates, so a 1.5 px inset
    // becomes 1 px. Each side is resolved independently.
    return new InsetDrawable(
        source.createDrawable(context),
        left.getPixelOffset(context),
        top.getPixelOffset(context),
        right.getPixelOffset(context),
        bottom.getPixelOffset(context));
  }
}
