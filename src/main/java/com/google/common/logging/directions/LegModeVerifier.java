/*
 * Passes 0, 1 and 2, the only inputs for which LegMode.forNumber returns a nonzero mode.
 */
package com.google.common.logging.directions;

final class LegModeVerifier implements com.google.ag.bx {
  private LegModeVerifier() {}

  public static final com.google.ag.bx
      INSTANCE = new LegModeVerifier();

  @Override
  public final boolean a(int number) {
    return LegMode.forNumber(number) != 0;
  }
}
