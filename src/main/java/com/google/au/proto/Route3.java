/*
 * Describes a route through Schedule2 fields for start, end, transfer, walk, bike, taxi, wait,
 * waiting, drive, walkTime and ride, plus a preferences ce of Preferences, an int routeType and an
 * isAccessible flag. The a(int, Object) dispatcher gives the runtime a du that names
 * Preferences.class, new Route3 or RouteBuilder3 objects, DEFAULT_INSTANCE, or one lazily built
 * PARSER shared by all callers.
 */
package com.google.au.proto;

public final class Route3 extends com.google.ag.bk<Route3, RouteBuilder3>
    implements com.google.ag.dh {

  public static final Route3 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Route3> PARSER;

  /**
   * Each Schedule2 field starts null, so callers must test it before reading its time or flags;
   * only preferences has a non-null starting value.
   */
  public Schedule2 start;

  public Schedule2 end;

  public com.google.ag.ce<Preferences> preferences
      = (com.google.ag.ce<Preferences>) (com.google.ag.ce) com.google.ag.dt.b;

  public int routeType;

  public Schedule2 transfer;

  public Schedule2 walk;

  public Schedule2 bike;

  public boolean isAccessible;

  public Schedule2 taxi;

  public Schedule2 wait;

  public Schedule2 waiting;

  public Schedule2 drive;

  public Schedule2 walkTime;

  public Schedule2 ride;

  private Route3() { }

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
            "", "", "", "", "", "", "", "", Preferences.class, "", "", "", "", "", ""
          });
    }
    if (ordinal == 3) {
      return new Route3();
    }
    if (ordinal == 4) {
      return new RouteBuilder3();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      // w holds a single read of the volatile field, so the null test and the returned value are
      // the same object.
      com.google.ag.dp<Route3> w = PARSER;
      if (w == null) {
        synchronized (Route3.class) {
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
    Route3 d = new Route3();
    DEFAULT_INSTANCE = d;
    com.google.ag.bk.ag_2.put(Route3.class, d);
  }
}
