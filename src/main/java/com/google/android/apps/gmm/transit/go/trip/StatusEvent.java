/*
 * Immutable status report that pairs a StatusLevel with an explicit flag and a message. Four
 * shared constants cover common levels with empty messages, and toString lists the type, explicit
 * and message values in that order.
 */
package com.google.android.apps.gmm.transit.go.trip;

import com.google.common.a.ay;
import com.google.common.a.az;

public final class StatusEvent {
  /**
   * Only STOP_ONLY_EVENT and NAVIGATION_STARTED_EVENT are marked explicit; all four constants
   * carry an empty message.
   */
  public static final StatusEvent NOT_STOPPED_EVENT =
      new StatusEvent(StatusLevel.NOT_STOPPED, false, "");
  public static final StatusEvent STOP_ONLY_EVENT = new StatusEvent(StatusLevel.STOP_ONLY, true, "");
  public static final StatusEvent ARRIVED_EVENT = new StatusEvent(StatusLevel.ARRIVED, false, "");
  public static final StatusEvent NAVIGATION_STARTED_EVENT =
      new StatusEvent(StatusLevel.NAVIGATION_STARTED, true, "");

  /** The type of status event being reported. */
  public final StatusLevel level;
  /** Whether the status event is explicit. */
  public final boolean explicit;
  /** A message describing the status event. */
  public final String message;

  /**
   * Shorthand for a non-explicit event with an empty message, the same values NOT_STOPPED_EVENT
   * and ARRIVED_EVENT use.
   */
  public StatusEvent(StatusLevel level) {
    this(level, false, "");
  }

  public StatusEvent(StatusLevel level, boolean explicit, String message) {
    this.level = level;
    this.explicit = explicit;
    this.message = message;
  }

  @Override
  public final String toString() {
    // Each field becomes a named entry: a new holder is linked after the helper's current tail
    // through helper.a.b, then made the new tail, so entries print in the order they are added.
    ay helper = new ay(getClass().getSimpleName());
    StatusLevel level = this.level;
    az typeHolder = new az();
    helper.a.b = typeHolder;
    helper.a = typeHolder;
    typeHolder.c = level;
    typeHolder.a = "type";
    String explicitText = String.valueOf(explicit);
    az explicitHolder = new az();
    helper.a.b = explicitHolder;
    helper.a = explicitHolder;
    explicitHolder.c = explicitText;
    explicitHolder.a = "explicit";
    String message = this.message;
    az messageHolder = new az();
    helper.a.b = messageHolder;
    helper.a = messageHolder;
    messageHolder.c = message;
    messageHolder.a = "message";
    return helper.toString();
  }
}
