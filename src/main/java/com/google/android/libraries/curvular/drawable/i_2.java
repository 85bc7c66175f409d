package com.google.android.libraries.curvular.drawable;

/** A dimension times a factor, under the short names. */
public class i_2 extends ScaledFloatSpec implements com.google.android.libraries.curvular.j.aw {
  public i_2(Object[] key, Dimension base, Float scale) {
    super(key, base, scale);
  }
}
