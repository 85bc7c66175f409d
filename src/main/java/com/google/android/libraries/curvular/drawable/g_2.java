/*
 * Wraps MaxFloatSpec so that the larger-of-two dimension also answers through the short dimension
 * methods.
 */
package com.google.android.libraries.curvular.drawable;

/** The larger of two dimensions, under the short names. */
public class g_2 extends MaxFloatSpec implements com.google.android.libraries.curvular.j.aw {
  public g_2(Object[] key, Dimension left, Dimension right) {
    super(key, left, right);
  }

  /**
   * Uses both operands, left then right, as the key as well as the compared values.
   */
  public static com.google.android.libraries.curvular.j.g_2 a(Dimension left, Dimension right) {
    return new com.google.android.libraries.curvular.j.g_2(new Object[] {left, right}, left, right);
  }
}
