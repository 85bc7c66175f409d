/*
 * Numbers vertex attributes from one and converts those numbers to zero-based positions.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

final class ComponentIndex {

  public static final int ATTR_POSITION = 1;
  public static final int ATTR_NORMAL = 2;
  public static final int ATTR_COLOR = 3;
  public static final int ATTR_TEXCOORD = 4;
  public static final int ATTR_TEXCOORD2 = 5;
  public static final int ATTR_TANGENT = 6;
  public static final int ATTR_PADDING = 7;

  static {
    // All values, in declaration order.
    int[] values = {1, 2, 3, 4, 5, 6, 7};
  }
  
  /**
   * Subtracts one, so ATTR_TEXCOORD (4) gives 3. Zero throws NullPointerException, and other
   * values, negative ones included, come back shifted down by one.
   */
  public static int toZeroBased(int value) {
    if (value == 0) {
      throw null;
    }
    return value - 1;
  }
}
