package com.google.android.libraries.curvular.drawable;

/** A gradient drawable's fill color, under the short names. */
public class bd extends ColorModifier {
  public bd(Object[] key, ColorValue2 color) {
    super(key, color);
  }
}
