/*
 * Accepts an int only if forNumber maps it to an AmenityType, so a(22) is true and a(23) is false.
 */
package com.google.maps.lodging.amenity;

import com.google.ag.bx;

final class AmenityTypeVerifier implements bx {
  public static final bx INSTANCE = new AmenityTypeVerifier();

  private AmenityTypeVerifier() { }

  @Override
  public final boolean a(int number) {
    return AmenityType.forNumber(number) != null;
  }
}
