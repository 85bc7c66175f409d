package com.google.android.libraries.curvular.drawable;

/** A gradient drawable's shape (GradientDrawable.RECTANGLE, OVAL, ...), under the short names. */
public class az extends GradientTypeModifier {
  public az(Object[] key, int shape) {
    super(key, shape);
  }
}
