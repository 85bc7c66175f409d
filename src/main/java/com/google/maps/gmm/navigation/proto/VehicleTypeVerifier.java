/*
 * Stateless singleton that accepts an int exactly when VehicleType.toValue maps it to a nonzero
 * constant.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bx;

final class VehicleTypeVerifier implements bx {
  public static final bx INSTANCE = new VehicleTypeVerifier();

  private VehicleTypeVerifier() {}

  @Override
  public final boolean a(int n) {
    // For example a(5) is true because toValue(5) is 6, while a(6) and a(-1) are false.
    return VehicleType.toValue(n) != 0;
  }
}
