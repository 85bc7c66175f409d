package com.google.android.libraries.curvular.j;

import com.google.android.libraries.curvular.drawable.Dimension;

/** {@link com.google.android.libraries.curvular.drawable.i_2} under the short package name. */
public class i_2 extends com.google.android.libraries.curvular.drawable.i_2 {
  public i_2(Object[] key, Dimension base, Float scale) {
    super(key, base, scale);
  }
}
