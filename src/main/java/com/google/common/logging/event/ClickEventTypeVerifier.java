/*
 * Accepts a number exactly when ClickEventType.forNumber maps it to a nonzero code, so 0 to 26
 * pass and 27 fails.
 */
package com.google.common.logging.event;

import com.google.ag.bx;

final class ClickEventTypeVerifier implements bx {
  public static final bx INSTANCE = new ClickEventTypeVerifier();

  private ClickEventTypeVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return ClickEventType.forNumber(i) != 0;
  }
}
