/*
 * Stateless singleton that accepts an int exactly when TravelModes.toValue maps it to a nonzero
 * constant.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class TravelModesVerifier implements bx {
  public static final bx INSTANCE = new TravelModesVerifier();

  private TravelModesVerifier() {}

  @Override
  public final boolean a(int n) {
    // Only 0, 1 and 2 pass; for example a(2) is true because toValue(2) is 3.
    return TravelModes.toValue(n) != 0;
  }
}
