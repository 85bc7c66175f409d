/*
 * Accepts 0 to 3, where TurnType.forNumber returns a nonzero constant, and rejects every other
 * number.
 */
package com.google.common.logging.directions;

final class TurnTypeVerifier implements com.google.ag.bx {
  private TurnTypeVerifier() {}

  public static final com.google.ag.bx
      INSTANCE = new TurnTypeVerifier();

  @Override
  public final boolean a(int number) {
    return TurnType.forNumber(number) != 0;
  }
}
