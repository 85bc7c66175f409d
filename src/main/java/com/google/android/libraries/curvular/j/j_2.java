/*
 * Gives the drawable package's j_2 this package's name; the constructor forwards key, minuend and
 * subtrahend unchanged to it.
 */
package com.google.android.libraries.curvular.j;

import com.google.android.libraries.curvular.drawable.Dimension;

/** {@link com.google.android.libraries.curvular.drawable.j_2} under the short package name. */
public class j_2 extends com.google.android.libraries.curvular.drawable.j_2 {
  public j_2(Object[] key, Dimension minuend, Dimension subtrahend) {
    super(key, minuend, subtrahend);
  }
}
