package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A modifier which sets the color attribute of a gradient drawable.
 */
public class ColorModifier extends com.google.android.libraries.curvular.j.bg {
  private final ColorValue2 color;

  public ColorModifier(Object[] ref, ColorValue2 color) {
    super(ref);
    this.color = color;
  }

  @Override
  public final void applyTo(Context context, GradientDrawable drawable) {
    // A solid color replaces any colors set by GradientColorsModifier, so the order of modifiers
    // decides the fill.
    drawable.setColor(color.resolveColor(context));
  }
}
