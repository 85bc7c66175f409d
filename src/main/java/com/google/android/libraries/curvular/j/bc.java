/*
 * Makes the drawable package's bc usable under this package name without adding behavior.
 */
package com.google.android.libraries.curvular.j;

import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;

/** {@link com.google.android.libraries.curvular.drawable.bc} under the short package name. */
public class bc extends com.google.android.libraries.curvular.drawable.bc {
  public bc(Object[] key, Dimension width, ColorValue2 color) {
    // Key, width and color go to the superclass unchanged and in order.
    super(key, width, color);
  }
}
