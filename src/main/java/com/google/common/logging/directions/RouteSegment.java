/*
 * Defines the RouteSegment type, which holds a time, an index, a toll flag and a segmentKind, with
 * all behaviour in the operation method a. The static block creates DEFAULT_INSTANCE and passes it
 * with the class to bk.ag_2.put. Operations 4, 5 and 6 return a fresh instance, a builder and that
 * default, and SegmentKind's verifier is placed in the table handed to du.
 */
package com.google.common.logging.directions;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteSegment extends bk<RouteSegment,
    RouteSegmentBuilder> implements
    dh {

  private RouteSegment() {
  }

  public static final RouteSegment DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RouteSegment();
    bk.ag_2.put(RouteSegment.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public int timeMins;
  public int segmentIndex;
  public boolean hasTolls;
  public int segmentKind;

  // Generated message operations, selected by a 1-based operation number.
  @Override
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Builds a new six-entry table on every call, with the SegmentKind verifier at index 4.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            SegmentKind.internalGetVerifier(),
            ""
        };
        return new du(
          DEFAULT_INSTANCE, "", objects);

         case 3:
       return new RouteSegment();

        case 4:
       return new RouteSegmentBuilder();

       case 5:
        return DEFAULT_INSTANCE;

       case 6:
        // Lazily creates the shared bm, with a second read inside the lock so that only one thread
        // assigns PARSER.
        dp<RouteSegment> parser = PARSER;
        if (parser == null) {
          synchronized (RouteSegment.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;

       default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile dp<RouteSegment> PARSER;
}
