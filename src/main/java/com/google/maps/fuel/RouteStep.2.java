/*
 * Holds a step index, a UserActionEvent reference and a memoized initialization byte. A static
 * block registers the shared default instance. Method a serves the numbered requests, reporting
 * the byte for code 1 and setting it for code 2.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.maps.proto.UserActionEvent;

public final class RouteStep extends bk<RouteStep, RouteStepBuilder> implements dh {
  public int stepIndex_;

  /**
   * Null on new instances until it is assigned.
   */
  public UserActionEvent location_;

  /** Memoized initialization state: 2 = not yet computed. */
  private byte initialized = 2;

  private RouteStep() {}

  /** Default instance, registered with the runtime in the static block below. */
  public static final RouteStep DEFAULT_INSTANCE;
  static {
    RouteStep defaultInstance = new RouteStep();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(RouteStep.class, defaultInstance);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      // Returns 2 until code 2 has been called on this instance, then 0 or 1.
      case 0: return Byte.valueOf(initialized);

      case 1:
        // Example: a(2, null) stores 0 and a(2, new Object()) stores 1. On DEFAULT_INSTANCE the
        // stored byte is seen by everyone who shares it.
        initialized = ((arg1 == null) ? (byte) 0 : (byte) 1);
        return null;

      case 2:
        // Two entries, as many as the fields stepIndex_ and location_.
        Object[] objects = {"", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);

      case 3: return new RouteStep();

      case 4: return new RouteStepBuilder();

      case 5: return DEFAULT_INSTANCE;

      case 6:
        dp<RouteStep> parser = PARSER;

        // Doing the null check separately so we don't do a lock every time.
        if (parser == null) {
          // The lock plus the repeated null check keep creation of the bm to a single thread.
          synchronized (RouteStep.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<RouteStep> PARSER;
}
