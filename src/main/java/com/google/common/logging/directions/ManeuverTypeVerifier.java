/*
 * Returns true for inputs 0 to 5, where ManeuverType.forNumber gives a nonzero constant, and false
 * for everything else.
 */
package com.google.common.logging.directions;

final class ManeuverTypeVerifier implements com.google.ag.bx {
  private ManeuverTypeVerifier() {}

  public static final com.google.ag.bx
      INSTANCE = new ManeuverTypeVerifier();

  @Override
  public final boolean a(int number) {
    return ManeuverType.forNumber(number) != 0;
  }
}
