package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.bh} under the short package name. */
public class bh extends com.google.android.libraries.curvular.drawable.bh {
  public bh(com.google.android.libraries.curvular.drawable.bg[] steps) {
    super(steps);
  }
}
