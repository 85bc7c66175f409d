package com.google.android.libraries.curvular.drawable;

/** The sum of dimensions, under the short names. */
public class h_2 extends SumFloatSpec implements com.google.android.libraries.curvular.j.aw {
  public h_2(Object[] key, Dimension[] terms) {
    super(key, terms);
  }
}
