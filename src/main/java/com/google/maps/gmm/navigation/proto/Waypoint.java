/*
 * Waypoint combines a Style position, an int index and a Waypoint2 label, and answers the shared
 * a(int, Object) dispatch: a du from three string entries, new Waypoint and WaypointBuilder
 * objects, DEFAULT_INSTANCE, and one parser created under double-checked locking on first request.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint extends bk<Waypoint, WaypointBuilder> implements dh {
  public Style position;
  public int index;
  public Waypoint2 label;

  /**
   * position and label remain null and index 0 after construction.
   */
  private Waypoint() {}

  @Override
  protected final Object a(int mtd, Object argObj) {
    if (mtd == 0) {
      throw null;
    }
    switch (mtd - 1) {
      case 0: {
            return (byte) 1;
          }
      case 1: {
            return null;
          }
      case 2: {
            Object[] args = new Object[]{"", "", ""};
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new Waypoint();
          }
      case 4: {
            return new WaypointBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            dp<Waypoint> parser = PARSER;
            if (parser == null)
              synchronized (Waypoint.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new bm<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            return parser;
          }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Initialized before the static block, so ag_2 never receives a null entry for Waypoint.class.
   */
  public static final Waypoint DEFAULT_INSTANCE = new Waypoint();
  private static volatile dp<Waypoint> PARSER;

  
  static {
  	ag_2.put(Waypoint.class, DEFAULT_INSTANCE);
  }
}
