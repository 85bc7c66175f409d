/*
 * Stateless singleton that accepts an int exactly when AccuracyLevels.toValue maps it to a nonzero
 * constant.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class AccuracyLevelsVerifier implements bx {
  public static final bx INSTANCE = new AccuracyLevelsVerifier();

  private AccuracyLevelsVerifier() {}

  @Override
  public final boolean a(int n) {
    // Only 0, 1 and 2 pass; for example a(1) is true because toValue(1) is 2.
    return AccuracyLevels.toValue(n) != 0;
  }
}
