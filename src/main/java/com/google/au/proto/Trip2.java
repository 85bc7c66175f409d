/*
 * Holds a trip: version, tripId, an isReverse flag and a stops ce of Stop4 values. Its a(int,
 * Object) answers numbered runtime requests with a du naming Stop4.class, fresh Trip2 or
 * TripBuilder2 objects, DEFAULT_INSTANCE, or a PARSER built once under the class lock and then
 * reused.
 */
package com.google.au.proto;

public final class Trip2 extends com.google.ag.bk<Trip2, TripBuilder2>
    implements com.google.ag.dh {

  public static final Trip2 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Trip2> PARSER;

  public int version;

  public int tripId;

  /**
   * stops starts as the shared static dt.b object in every instance; the cast through the raw type
   * is what types it as ce<Stop4>.
   */
  public com.google.ag.ce<Stop4> stops
      = (com.google.ag.ce<Stop4>) (com.google.ag.ce) com.google.ag.dt.b;

  public boolean isReverse;

  private Trip2() { }

  // Runtime operations are numbered from 1; 0 is rejected.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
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
            "", "", Stop4.class, "", ""
          });
    }
    if (ordinal == 3) {
      return new Trip2();
    }
    if (ordinal == 4) {
      return new TripBuilder2();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      com.google.ag.dp<Trip2> w = PARSER;
      if (w == null) {
        synchronized (Trip2.class) {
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
    Trip2 d = new Trip2();
    DEFAULT_INSTANCE = d;
    // Registration follows the assignment so the map gets the built instance; ag_2 is inherited
    // from bk.
    ag_2.put(Trip2.class, d);
  }
}
