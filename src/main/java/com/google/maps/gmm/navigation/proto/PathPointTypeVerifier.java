/*
 * Stateless singleton that accepts an int exactly when PathPointType.toValue maps it to a nonzero
 * constant.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bx;

final class PathPointTypeVerifier implements bx {
  public static final bx INSTANCE = new PathPointTypeVerifier();

  private PathPointTypeVerifier() {}

  @Override
  public final boolean a(int n) {
    // For example a(2) is true because toValue(2) is 3, while a(4) is false because toValue(4) is
    // 0.
    return PathPointType.toValue(n) != 0;
  }
}
