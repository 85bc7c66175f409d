package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.ag} under the short package name. */
public abstract class ag extends com.google.android.libraries.curvular.drawable.ag {
  public ag(Object... key) {
    super(key);
  }
}
