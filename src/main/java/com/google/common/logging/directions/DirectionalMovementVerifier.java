/*
 * Accepts a number when DirectionalMovement.forNumber finds a constant for it, so 0 to 4 pass and
 * every other value fails.
 */
package com.google.common.logging.directions;

final class DirectionalMovementVerifier implements com.google.ag.bx {
  private DirectionalMovementVerifier() {}

  public static final com.google.ag.bx
      INSTANCE = new DirectionalMovementVerifier();

  @Override
  public final boolean a(int number) {
    return DirectionalMovement.forNumber(number) != null;
  }
}
