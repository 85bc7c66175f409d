package com.google.android.libraries.curvular.drawable;

/**
 * A dimension packed as an Android complex value (the value in the upper bits, the unit in the low
 * byte); the same as {@link a_2} under the name that layouts give it.
 */
public class PackedDimension extends com.google.android.libraries.curvular.j.a_2 {
  public PackedDimension(int complexValue) {
    super(complexValue);
  }
}
