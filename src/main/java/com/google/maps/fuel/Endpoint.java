/*
 * Pairs an integer index with an EntityPlacement. The static initializer creates one default
 * instance and registers it with bk.ag_2.put. Method a turns request codes into a constant, a
 * descriptor, new objects, the default instance, or the single PARSER created on demand.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.maps.proto.entity.EntityPlacement;

public final class Endpoint extends bk<Endpoint, EndpointBuilder> implements dh {
  public int index_;

  /**
   * Null until it is assigned, and it stays null on the default instance.
   */
  public EntityPlacement span_;

  private Endpoint() {}

  /** Default instance, registered with the runtime in the static block below. */
  public static final Endpoint DEFAULT_INSTANCE;
  static {
    Endpoint defaultInstance = new Endpoint();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Endpoint.class, defaultInstance);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      // Always answers 1, since this class has no per-instance initialization byte.
      case 0: return Byte.valueOf((byte) 1);

      case 1: return null;

      case 2:
        // Two entries, matching the two public fields index_ and span_.
        Object[] objects = {"", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);

      case 3: return new Endpoint();

      case 4: return new EndpointBuilder();

      case 5: return DEFAULT_INSTANCE;

      case 6:
        dp<Endpoint> parser = PARSER;

        // Doing the null check separately so we don't do a lock every time.
        if (parser == null) {
          // Synchronizing on the class serializes the creation of PARSER. The second null check
          // inside the lock skips creation if another thread has already finished it.
          synchronized (Endpoint.class) {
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

  private static volatile dp<Endpoint> PARSER;
}
