package com.google.android.libraries.curvular.drawable;

/** An oval shape, under the short names. */
public class bw extends OvalShapeSpec {
  public bw(Object[] key) {
    super(key);
  }
}
