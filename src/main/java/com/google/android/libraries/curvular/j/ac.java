package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.ac} under the short package name. */
public class ac extends com.google.android.libraries.curvular.drawable.ac {
  public ac(int color) {
    super(color);
  }
}
