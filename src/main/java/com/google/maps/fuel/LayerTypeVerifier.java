/*
 * Accepts a number when LayerType.forNumber maps it to a nonzero value, so 0 through 3 pass and 4
 * fails.
 */
package com.google.maps.fuel;

final class LayerTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new LayerTypeVerifier();
  private LayerTypeVerifier() { }
  @Override public final boolean a(int number) {
    return LayerType.forNumber(number) != 0;
  }
}
