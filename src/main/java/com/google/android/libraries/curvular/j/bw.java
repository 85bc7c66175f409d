package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.bw} under the short package name. */
public class bw extends com.google.android.libraries.curvular.drawable.bw {
  public bw(Object[] key) {
    super(key);
  }
}
