package com.google.android.libraries.curvular.drawable;

/** An ARGB color under the short names. */
public class ac extends ColorValue {
  public ac(int color) {
    super(color);
  }
}
