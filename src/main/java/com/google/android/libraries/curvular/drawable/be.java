package com.google.android.libraries.curvular.drawable;

/** A gradient drawable's corner radius, under the short names. */
public class be extends CornerRadiusModifier {
  public be(Object[] key, Dimension radius) {
    super(key, radius);
  }
}
