/*
 * Accepts only numbers that TravelMode.forNumber maps to a constant: 0 to 7 pass, 8 fails.
 */
package com.google.maps.proto;

final class TravelModeVerifier2 implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new TravelModeVerifier2();
  private TravelModeVerifier2() { }
  @Override
  public final boolean a(int number) {
     return TravelMode.forNumber(number) != 0;
  }
}
