package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * A color spec: an ARGB constant when made from an int; subclasses, such as a color resource,
 * resolve their own color.
 */
public class ColorValue extends com.google.android.libraries.curvular.j.v {
  private final int color;

  public ColorValue(int color) {
    // The color is also handed to the superclass as its argument array.
    super(new Object[] {color});
    this.color = color;
  }

  /** For subclasses that resolve their own color; they override both resolve methods. */
  protected ColorValue(Object[] key) {
    super(key);
    this.color = 0;
  }

  @Override
  public int resolveColor(Context context) {
    return color;
  }

  @Override
  public ColorStateList resolveColorStateList(Context context) {
    // A single-color list, so every state resolves to the same color.
    return ColorStateList.valueOf(color);
  }
}
