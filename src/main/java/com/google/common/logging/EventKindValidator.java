/*
 * Checks whether a number is accepted by asking EventKinds.kindForIndex for a non-zero result; one
 * shared instance is exposed.
 */
package com.google.common.logging;

final class EventKindValidator
    implements com.google.ag.EnumVerifier {
  public static final com.google.ag.EnumVerifier INSTANCE;

  @Override
  public final boolean isInRange(int number) {
    // Numbers 0 to 8 give non-zero kinds and pass, so isInRange(0) is true; 9 or -1 falls to
    // kindForIndex's default 0 and fails.
    return EventKinds.kindForIndex(number) != 0;
  }

  private EventKindValidator() {}

  static {
    INSTANCE = new EventKindValidator();
  }
}
