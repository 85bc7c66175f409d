/*
 * Holds an int of flags and three lists of Waypoint. The static block registers a shared default
 * instance. Method a dispatches on request codes to return a constant, a descriptor naming
 * Waypoint for each list, new instances and builders, the default instance, or a lazily created
 * PARSER.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Itinerary extends bk<Itinerary, ItineraryBuilder> implements dh {
  public int flags_;

  /**
   * All three list fields start out referring to the same static object, dt.b, reached through a
   * cast to the raw type ce and then to ce<Waypoint>.
   */
  public com.google.ag.ce<Waypoint> stops_ =
        (com.google.ag.ce<Waypoint>) (com.google.ag.ce) com.google.ag.dt.b;

  public com.google.ag.ce<Waypoint> transfers_ =
        (com.google.ag.ce<Waypoint>) (com.google.ag.ce) com.google.ag.dt.b;

  public com.google.ag.ce<Waypoint> segments_ =
        (com.google.ag.ce<Waypoint>) (com.google.ag.ce) com.google.ag.dt.b;

  private Itinerary() {}

  /** Default instance, registered with the runtime in the static block below. */
  public static final Itinerary DEFAULT_INSTANCE;
  static {
    Itinerary defaultInstance = new Itinerary();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Itinerary.class, defaultInstance);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0: return Byte.valueOf((byte) 1);

      case 1: return null;

      case 2:
        // Seven entries: Waypoint.class appears three times, each one right after one of the last
        // three strings. This class declares three lists of Waypoint.
        Object[] objects = {"", "", Waypoint.class, "", Waypoint.class, "", Waypoint.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);

      case 3: return new Itinerary();

      case 4: return new ItineraryBuilder();

      case 5: return DEFAULT_INSTANCE;

      case 6:
        dp<Itinerary> parser = PARSER;

        // Doing the null check separately so we don't do a lock every time.
        if (parser == null) {
          // Creation happens at most once, because the null check is repeated while the class lock
          // is held. The volatile write publishes the bm to threads that read PARSER without
          // locking.
          synchronized (Itinerary.class) {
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

  private static volatile dp<Itinerary> PARSER;
}
