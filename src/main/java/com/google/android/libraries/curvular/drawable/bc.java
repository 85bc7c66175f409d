package com.google.android.libraries.curvular.drawable;

/** A gradient drawable's stroke, under the short names. */
public class bc extends StrokeModifier {
  public bc(Object[] key, Dimension width, ColorValue2 color) {
    super(key, width, color);
  }
}
