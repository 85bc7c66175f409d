/*
 * Gives the drawable package's w this package's name and adds no behavior of its own.
 */
package com.google.android.libraries.curvular.j;

import com.google.android.libraries.curvular.drawable.Dimension;

/** {@link com.google.android.libraries.curvular.drawable.w} under the short package name. */
public class w extends com.google.android.libraries.curvular.drawable.w {
  public w(Dimension portraitPhone, Dimension landscapePhone, Dimension portraitTablet,
      Dimension landscapeTablet) {
    // The four dimensions reach the superclass in exactly the order given, so swapping arguments
    // here swaps them there.
    super(portraitPhone, landscapePhone, portraitTablet, landscapeTablet);
  }
}
