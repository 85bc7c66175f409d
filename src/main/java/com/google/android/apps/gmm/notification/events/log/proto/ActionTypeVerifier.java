/*
 * Accepts a number only when ActionType.forNumber finds a constant for it; a single shared
 * instance is exposed.
 */
package com.google.android.apps.gmm.notification.events.log.proto;

import com.google.ag.bx;

final class ActionTypeVerifier implements bx {
  private ActionTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return ActionType.forNumber(number) != null;
  }

  public static final bx instance = new ActionTypeVerifier();
}
