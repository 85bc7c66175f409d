/*
 * Accepts a number when ModeType.forNumber maps it to a nonzero value, so 0 through 2 pass and 3
 * fails.
 */
package com.google.maps.fuel;

final class ModeTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ModeTypeVerifier();
  private ModeTypeVerifier() { }
  @Override public final boolean a(int number) {
    return ModeType.forNumber(number) != 0;
  }
}
