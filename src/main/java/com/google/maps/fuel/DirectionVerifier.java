/*
 * Accepts a number when Direction.forNumber maps it to a nonzero value, so 0 and 1 pass and 2
 * fails.
 */
package com.google.maps.fuel;

final class DirectionVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new DirectionVerifier();
  private DirectionVerifier() { }
  @Override public final boolean a(int number) {
    return Direction.forNumber(number) != 0;
  }
}
