package com.google.android.libraries.curvular.drawable;

/** A step in building a gradient drawable, under the short names. */
public abstract class bg extends GradientModifier {
  public bg(Object[] key) {
    super(key);
  }
}
