/*
 * Holds an int kind, an int stopIndex and a boolean isStart, and answers through a dispatch method
 * a keyed by operation code. Code 3 builds a du whose array includes Flags' verifier. The static
 * block creates and registers DEFAULT_INSTANCE, which code 6 returns. RoutingOptions names
 * Waypoint2 in its own du array and holds instances of it in its waypoints list.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint2 extends bk<Waypoint2, WaypointBuilder2> implements dh {
  private static volatile dp<Waypoint2> PARSER;
  /**
   * Set in the static block before the instance is put into bk.ag_2. WaypointBuilder2's
   * constructor reads it.
   */
  public static final Waypoint2 DEFAULT_INSTANCE;
  static {
    Waypoint2 defaultInstance = new Waypoint2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Waypoint2.class, defaultInstance);
  }

  public int kind;
  public int stopIndex;
  public boolean isStart;

  private Waypoint2() {}

  @Override
  protected final Object a(int operationType, Object arg) {
    // operation codes start at 1; 0 means no operation was given
    if (operationType == 0) {
      throw new NullPointerException();
    }
    switch (operationType - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", Flags.getVerifier(), "" });
      case 3:
        return new Waypoint2();
      case 4:
        return new WaypointBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<Waypoint2> parser = PARSER;
        if (parser == null) {
          synchronized (Waypoint2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }
}
