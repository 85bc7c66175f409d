/*
 * Singleton bx whose a(n) is true only for n of 0, 1 or 2, the numbers ActionType.forNumber maps
 * to nonzero codes.
 */
package com.google.maps.fuel;

final class ActionTypeVerifier implements com.google.ag.bx {
  private ActionTypeVerifier() {}
  public static final com.google.ag.bx INSTANCE = new ActionTypeVerifier();
  @Override
  public final boolean a(int number) {
    return ActionType.forNumber(number) != 0;
  }
}
