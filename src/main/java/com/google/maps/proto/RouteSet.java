/*
 * Holds a RouteInfo3 summary and a com.google.ag.ce of Route, with a cached byte that code 1 reads
 * and code 2 sets. The constructor seeds routes from com.google.ag.dt.b, so DEFAULT_INSTANCE and
 * every new RouteSet start with that same object, while summary stays null.
 */
package com.google.maps.proto;

public final class RouteSet extends
    com.google.ag.bk<RouteSet, RouteSetBuilder> implements
    com.google.ag.dh {
  private RouteSet() {
    routes = (com.google.ag.ce<Route>) (com.google.ag.ce) com.google.ag.dt.b;
  }
  private static volatile com.google.ag.dp<RouteSet> PARSER;
  private byte memoizedIsInitialized = 2;
  // Generated-message operations, selected by a 1-based operation code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        // Example: a non-null arg stores 1, so the next code-1 call returns 1 instead of the
        // initial 2.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        // Route.class is the element type of routes.
        Object[] objects = {"", "", "", Route.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RouteSet();
      }
      case 4: {
        return new RouteSetBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (RouteSet.class) {
            if (PARSER == null) {
              PARSER = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final RouteSet DEFAULT_INSTANCE = new RouteSet();

  public RouteInfo3 summary;
  public com.google.ag.ce<Route> routes;
  public int bitField;
  static {
    com.google.ag.bk.ag_2.put(RouteSet.class, DEFAULT_INSTANCE);
  }

}
