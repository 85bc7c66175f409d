package com.google.android.libraries.curvular.j;

import com.google.android.libraries.curvular.drawable.ColorValue2;

/** {@link com.google.android.libraries.curvular.drawable.bd} under the short package name. */
public class bd extends com.google.android.libraries.curvular.drawable.bd {
  public bd(Object[] key, ColorValue2 color) {
    super(key, color);
  }
}
