/*
 * A GradientDrawable modifier that, on each applyTo call, resolves the width to whole pixels with
 * getPixelSize and the color against the context. It then sets both as the drawable's stroke in a
 * single call.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A modifier which sets the stroke of a gradient drawable.
 */
public class StrokeModifier extends com.google.android.libraries.curvular.j.bg {
  private final Dimension width;
  private final ColorValue2 color;

  public StrokeModifier(Object[] ref, Dimension width, ColorValue2 color) {
    super(ref);
    this.width = width;
    this.color = color;
  }

  @Override
  public final void applyTo(Context context, GradientDrawable drawable) {
    drawable.setStroke(width.getPixelSize(context), color.resolveColor(context));
  }
}
