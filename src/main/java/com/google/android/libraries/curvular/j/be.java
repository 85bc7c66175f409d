package com.google.android.libraries.curvular.j;

import com.google.android.libraries.curvular.drawable.Dimension;

/** {@link com.google.android.libraries.curvular.drawable.be} under the short package name. */
public class be extends com.google.android.libraries.curvular.drawable.be {
  public be(Object[] key, Dimension radius) {
    super(key, radius);
  }
}
