/*
 * Holds a Place7, an index and a point as latE7 and lngE7 ints, the same pair LatLng2 carries. Its
 * a(int, Object) gives the runtime a du that includes the EntityType verifier, new Waypoint7 or
 * WaypointBuilder7 objects, DEFAULT_INSTANCE, or a lazily created shared PARSER.
 */
package com.google.au.proto;

import com.google.maps.proto.common.EntityType;

public final class Waypoint7 extends com.google.ag.bk<Waypoint7, WaypointBuilder7>
    implements com.google.ag.dh {

  public static final Waypoint7 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Waypoint7> PARSER;

  /**
   * place starts null and the int fields start at 0 in every new instance.
   */
  public Place7 place;

  public int index;

  public int latE7;

  public int lngE7;

  private Waypoint7() { }

  // Runtime operations are numbered from 1; 0 is rejected.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Method 1 yields the byte 1, method 2 null, method 3 the du and method 7 the parser; 8 and
    // higher throw UnsupportedOperationException.
    int ordinal = method - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 1) {
      return null;
    }
    if (ordinal == 2) {
      return new com.google.ag.du(DEFAULT_INSTANCE, "",
          new Object[] {
            "", "", EntityType.getVerifier(), "", ""
          });
    }
    if (ordinal == 3) {
      return new Waypoint7();
    }
    if (ordinal == 4) {
      return new WaypointBuilder7();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      com.google.ag.dp<Waypoint7> w = PARSER;
      if (w == null) {
        synchronized (Waypoint7.class) {
          w = PARSER;
          if (w == null) {
            w = new com.google.ag.bm<>(DEFAULT_INSTANCE);
            PARSER = w;
          }
        }
      }
      return w;
    }
    throw new UnsupportedOperationException();
  }

  static {
    Waypoint7 d = new Waypoint7();
    DEFAULT_INSTANCE = d;
    ag_2.put(Waypoint7.class, d);
  }
}
