/*
 * Singleton that accepts a number only when RegionType.forNumber returns non-null for it.
 */
package com.google.maps.fuel;

final class RegionTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new RegionTypeVerifier();
  private RegionTypeVerifier() {}

  @Override
  public final boolean a(int number) {
    return RegionType.forNumber(number) != null;
  }
}
