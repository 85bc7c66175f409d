/*
 * Accepts a number when Precision.forNumber maps it to a nonzero value, so 0 through 2 pass and 3
 * fails.
 */
package com.google.maps.fuel;

final class PrecisionVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new PrecisionVerifier();
  private PrecisionVerifier() { }
  @Override public final boolean a(int number) {
    return Precision.forNumber(number) != 0;
  }
}
