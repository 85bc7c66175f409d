package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.bg} under the short package name. */
public abstract class bg extends com.google.android.libraries.curvular.drawable.bg {
  public bg(Object[] key) {
    super(key);
  }
}
