package com.google.android.libraries.curvular.j;

import com.google.android.libraries.curvular.drawable.Dimension;

/** {@link com.google.android.libraries.curvular.drawable.h_2} under the short package name. */
public class h_2 extends com.google.android.libraries.curvular.drawable.h_2 {
  public h_2(Object[] key, Dimension[] terms) {
    super(key, terms);
  }
}
