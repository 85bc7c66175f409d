/*
 * Accepts only numbers that RoutePreference.forNumber maps to a constant: 0 and 1 pass, 2 fails.
 */
package com.google.maps.proto;

final class RoutePreferenceVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new RoutePreferenceVerifier();
  private RoutePreferenceVerifier() { }
  @Override
  public final boolean a(int number) {
     return RoutePreference.forNumber(number) != 0;
  }
}
