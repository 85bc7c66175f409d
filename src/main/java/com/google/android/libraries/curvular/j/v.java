package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.v} under the short package name. */
public abstract class v extends com.google.android.libraries.curvular.drawable.v {
  public v(Object... key) {
    super(key);
  }
}
