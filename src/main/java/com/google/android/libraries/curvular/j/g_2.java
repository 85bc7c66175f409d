package com.google.android.libraries.curvular.j;

import com.google.android.libraries.curvular.drawable.Dimension;

/** {@link com.google.android.libraries.curvular.drawable.g_2} under the short package name. */
public class g_2 extends com.google.android.libraries.curvular.drawable.g_2 {
  public g_2(Object[] key, Dimension left, Dimension right) {
    super(key, left, right);
  }
}
