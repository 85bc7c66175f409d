/*
 * Turns a boxed Integer into its EventKind, substituting EventKind.KEYBOARD when forNumber returns
 * null.
 */
package com.google.common.logging;

final class EventKindConverter implements
    com.google.ag.cb {
  @Override public final Object a(Object o) {
    EventKind event;
    // A non-Integer argument fails the cast, and null fails on unboxing.
    final EventKind result = EventKind.forNumber(((Integer) o).intValue());
    event = (result == null) ? EventKind.KEYBOARD : result;
    return event;
  }
}
