package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.az} under the short package name. */
public class az extends com.google.android.libraries.curvular.drawable.az {
  public az(Object[] key, int shape) {
    super(key, shape);
  }
}
