/*
 * Resolves each ColorValue2 against the context in array order and passes the ints to
 * GradientDrawable.setColors. The array order is the gradient's color order from start to end.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A modifier which sets the colors attribute of a gradient drawable.
 */
public final class GradientColorsModifier extends GradientModifier {
  private final ColorValue2[] colors;

  public GradientColorsModifier(Object[] ref, ColorValue2[] colors) {
    super(ref);
    this.colors = colors;
  }

  @Override
  public final void applyTo(Context context, GradientDrawable drawable) {
    // Colors are resolved on each applyTo call, so each application uses the context it is given.
    int[] resolvedColors = new int[colors.length];
    for (int i = 0; i < colors.length; ++i) {
      resolvedColors[i] = colors[i].resolveColor(context);
    }
    drawable.setColors(resolvedColors);
  }
}
