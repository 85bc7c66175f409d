/*
 * Lists five moderation states with wire values 0 through 4, exposes each value through a(), and
 * converts a wire value back to its state.
 */
package com.google.maps.moderation;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ModerationState implements bv {
  UNKNOWN_STATE(0),
  PENDING_MODERATION(1),
  ACCEPTED(2),
  REJECTED(3),
  ACKNOWLEDGED(4);

  private final int value;

  ModerationState(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }

  /** Returns the state for a wire value, or null when the value is unknown. */
  public static ModerationState fromValue(int value) {
    // A value outside 0 to 4, such as 5 or -1, returns null rather than UNKNOWN_STATE, which
    // stands only for 0.
    switch (value) {
      case 0:
        return UNKNOWN_STATE;
      case 1:
        return PENDING_MODERATION;
      case 2:
        return ACCEPTED;
      case 3:
        return REJECTED;
      case 4:
        return ACKNOWLEDGED;
      default:
        return null;
    }
  }

  public static bx getVerifier() {
    return ModerationStateVerifier.INSTANCE;
  }
}
