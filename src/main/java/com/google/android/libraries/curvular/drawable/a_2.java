package com.google.android.libraries.curvular.drawable;

import android.util.TypedValue;

/** A fixed dimension, packed as a TypedValue complex value, under the short names. */
public class a_2 extends DimensionValue implements com.google.android.libraries.curvular.j.aw {
  /** The packed complex value, {@link DimensionValue#value} under the short name. */
  public final int a;

  public a_2(int complexValue) {
    super(complexValue);
    this.a = complexValue;
  }

  /** The given number of density-independent pixels. */
  public static com.google.android.libraries.curvular.j.a_2 a(double dp) {
    return new com.google.android.libraries.curvular.j.a_2(
        toComplexDimension(TypedValue.COMPLEX_UNIT_DIP, dp));
  }

  /** The value in the TypedValue unit, packed as a complex dimension. */
  public static int a(int unit, double value) {
    return toComplexDimension(unit, value);
  }

  /** The given number of scaled pixels, for text. */
  public static com.google.android.libraries.curvular.j.a_2 b(double sp) {
    return new com.google.android.libraries.curvular.j.a_2(
        toComplexDimension(TypedValue.COMPLEX_UNIT_SP, sp));
  }
}
