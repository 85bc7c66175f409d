/*
 * Singleton check that accepts an id exactly when EventSource.forNumber maps it to a nonzero type,
 * that is ids 0 to 3.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bx;

final class EventSourceVerifier implements bx {
  public static final bx INSTANCE = new EventSourceVerifier();

  private EventSourceVerifier() {}

  @Override
  public final boolean a(int id) {
    return EventSource.forNumber(id) != 0;
  }
}
