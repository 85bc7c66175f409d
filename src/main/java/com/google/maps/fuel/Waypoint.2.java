/*
 * Combines a PlaceLocation, an Album and an integer level. Itinerary keeps its three lists of
 * these. The static block registers one default instance, and method a maps request codes to a
 * constant, a descriptor, new objects, the default instance, or the once-created PARSER.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.maps.records.Album;
import com.google.maps.entity.PlaceLocation;

public final class Waypoint extends bk<Waypoint, WaypointBuilder> implements dh {
  /**
   * Both reference fields stay null until assigned, including on the default instance.
   */
  public PlaceLocation details_;

  public Album coordinates_;

  public int level_;

  private Waypoint() {}

  /** Default instance, registered with the runtime in the static block below. */
  public static final Waypoint DEFAULT_INSTANCE;
  static {
    Waypoint defaultInstance = new Waypoint();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Waypoint.class, defaultInstance);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      // Always 1, because no initialization byte is kept here.
      case 0: return Byte.valueOf((byte) 1);

      case 1: return null;

      case 2:
        // Three entries, matching the count of the fields details_, coordinates_ and level_.
        Object[] objects = {"", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);

      case 3: return new Waypoint();

      case 4: return new WaypointBuilder();

      case 5: return DEFAULT_INSTANCE;

      case 6:
        dp<Waypoint> parser = PARSER;

        // Doing the null check separately so we don't do a lock every time.
        if (parser == null) {
          // Checking PARSER again under the class lock stops a second bm from replacing one that
          // another thread has already stored.
          synchronized (Waypoint.class) {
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

  private static volatile dp<Waypoint> PARSER;
}
