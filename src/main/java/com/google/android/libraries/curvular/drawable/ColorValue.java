package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * An ARGB color.
 */
public class ColorValue extends com.google.android.libraries.curvular.j.v {
  private final int color;

  public ColorValue(int color) {
    // The color is also handed to the superclass as its argument array.
    super(new Object[] {color});
    this.color = color;
  }

  @Override
  public final int resolveColor(Context context) {
    return color;
  }

  @Override
  public final ColorStateList resolveColorStateList(Context context) {
    // A single-color list, so every state resolves to the same color.
    return ColorStateList.valueOf(color);
  }
}
