/*
 * Folds coordinates into the range from -2^29 to 2^29 by repeatedly adding or subtracting 2^30,
 * with float and int versions.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

public class WrapMath {
  static {
    // Component orderings; built here but not kept.
    int[] normalFirstOrder = {ComponentIndex.toZeroBased(ComponentIndex.ATTR_NORMAL),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_POSITION),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_TEXCOORD),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_COLOR)};
    int[] texCoordFirstOrder = {ComponentIndex.toZeroBased(ComponentIndex.ATTR_TEXCOORD),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_COLOR),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_NORMAL),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_POSITION)};
    int[] tangentOrder = {ComponentIndex.toZeroBased(ComponentIndex.ATTR_TANGENT),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_TEXCOORD2)};
    int[] paddedTangentOrder = {ComponentIndex.toZeroBased(ComponentIndex.ATTR_TANGENT),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_TEXCOORD2),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_PADDING),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_TANGENT),
        ComponentIndex.toZeroBased(ComponentIndex.ATTR_TEXCOORD2)};
  }

  /**
   * Uses the same bounds as wrapInt; the loops repeat until the value lies inside them.
   */
  public static float wrapFloat(float n) {
    while (n > 536870912.0f) {
      n += -536870912.0f * 2.0f;
    }

    while (n < -536870912.0f) {
      n += 536870912.0f * 2.0f;
    }

    return n;
  }
  /**
   * The bounds are inclusive, so 536870912 comes back unchanged, while 600000000 becomes 600000000
   * - 1073741824 = -473741824. Even Integer.MAX_VALUE needs only two subtractions and ends at -1.
   */
  public static int wrapInt(int n) {
    while (n > 536870912) {
      n -= (536870912 * 2);
    }

    while (n < -536870912) {
      n += (536870912 * 2);
    }

    return n;
  }
}
