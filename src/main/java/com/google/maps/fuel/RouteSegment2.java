/*
 * Holds an int status, a Stop, a Leg, a UserActionEvent and a title string, and answers a(method,
 * arg) across seven codes. These cover reading and writing the memoized byte, a du over the
 * default instance and a five-entry list, and a fresh instance or RouteSegmentBuilder2. They also
 * return the shared default and a bm built once into PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.Leg;
import com.google.maps.proto.entity.Stop;

public final class RouteSegment2 extends com.google.ag.bk<RouteSegment2, RouteSegmentBuilder2> implements com.google.ag.dh {
  public static final RouteSegment2 DEFAULT_INSTANCE = new RouteSegment2();

  public int status;
  public Stop start;
  public Leg end;
  public UserActionEvent anchor;
  /**
   * Starts as the empty string rather than null, including in DEFAULT_INSTANCE.
   */
  public String title = "";

  private RouteSegment2() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      // a(0, x) ends in NullPointerException and codes above 7 end in
      // UnsupportedOperationException; a(4, x) goes to case 3 and returns a new RouteSegment2.
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1: {
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RouteSegment2();
      }
      case 4: {
        return new RouteSegmentBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<RouteSegment2> parser = PARSER;
        if (parser == null) {
          synchronized (RouteSegment2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<RouteSegment2>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private byte memoizedIsInitialized = 2;

  private static volatile com.google.ag.dp<RouteSegment2> PARSER;

  static {
    com.google.ag.bk.ag_2.put(RouteSegment2.class, DEFAULT_INSTANCE);
  }
}
