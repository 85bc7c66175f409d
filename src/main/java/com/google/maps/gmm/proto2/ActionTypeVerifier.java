/*
 * Accepts an int only when ActionType.forNumber returns a non-null constant for it, through one
 * shared instance.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class ActionTypeVerifier implements bx {
  public static final bx INSTANCE = new ActionTypeVerifier();

  private ActionTypeVerifier() {}

  @Override
  public final boolean a(int i) {
    return ActionType.forNumber(i) != null;
  }
}
