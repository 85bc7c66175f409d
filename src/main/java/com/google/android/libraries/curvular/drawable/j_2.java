package com.google.android.libraries.curvular.drawable;

/** One dimension less another, under the short names. */
public class j_2 extends DifferenceFloatSpec implements com.google.android.libraries.curvular.j.aw {
  public j_2(Object[] key, Dimension minuend, Dimension subtrahend) {
    super(key, minuend, subtrahend);
  }
}
