/*
 * Holds a StopLocation2 origin and a RouteOption details reference, both null after construction.
 * It keeps a cached byte, which code 1 reads and code 2 writes. The other codes return a du
 * object, a new instance or builder, DEFAULT_INSTANCE, or the once-built PARSER.
 */
package com.google.maps.proto;

public final class RouteInfo3 extends
    com.google.ag.bk<RouteInfo3, RouteInfoBuilder> implements
    com.google.ag.dh {
  private RouteInfo3() {
  }
  private static volatile com.google.ag.dp<RouteInfo3> PARSER;
  /**
   * Stays 2 until case 1 first runs, which stores 0 for a null arg and 1 otherwise.
   */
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
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objects = {"", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RouteInfo3();
      }
      case 4: {
        return new RouteInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (RouteInfo3.class) {
            // The second check keeps a thread that waited for the lock from replacing a PARSER
            // that is already set.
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
  public static final RouteInfo3 DEFAULT_INSTANCE = new RouteInfo3();

  public StopLocation2 origin;
  public RouteOption details;
  public int bitField;
  static {
    com.google.ag.bk.ag_2.put(RouteInfo3.class, DEFAULT_INSTANCE);
  }

}
