/*
 * Accepts an int exactly when ActionChoiceType.forNumber maps it to a nonzero constant, so 0
 * through 7 pass and all else fails.
 */
package com.google.maps.fuel;

final class ActionChoiceTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = (com.google.ag.bx) new ActionChoiceTypeVerifier();

  private ActionChoiceTypeVerifier() {}

  @Override
  public final boolean a(int value) {
    boolean result = true;
    if (ActionChoiceType.forNumber(value) == 0) {
      result = false;
    }

    return result;
  }
}
