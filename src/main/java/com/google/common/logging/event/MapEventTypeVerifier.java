/*
 * Accepts a number only when MapEventType.forNumber gives a nonzero code, which holds for 0 to 3.
 */
package com.google.common.logging.event;

import com.google.ag.bx;

final class MapEventTypeVerifier implements bx {
  public static final bx INSTANCE = new MapEventTypeVerifier();

  private MapEventTypeVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return MapEventType.forNumber(i) != 0;
  }
}
