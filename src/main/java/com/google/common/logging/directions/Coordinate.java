/*
 * Defines the Coordinate type, whose behaviour all runs through the operation method a: it creates
 * instances and builders, returns the shared default instance and builds one PARSER object on
 * demand. The static block creates DEFAULT_INSTANCE and passes it with the class to bk.ag_2.put
 * when the class loads, and CoordinateBuilder starts from that same instance.
 */
package com.google.common.logging.directions;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Coordinate extends bk<Coordinate,
    CoordinateBuilder> implements
    dh {

  private Coordinate() {
  }

  public static final Coordinate DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Coordinate();
    bk.ag_2.put(Coordinate.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public LoggingEvent latLng;
  public long timestampMillis;

  /**
   * Starts at 2, and operation 1 returns that value until operation 2 overwrites it with 1 or 0.
   */
  private byte memoizedIsInitialized = 2;

  // Generated message operations, selected by a 1-based operation number.
  @Override
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // A non-null argument stores 1 and null stores 0, so later calls of operation 1 report
        // what the last call of operation 2 saw.
        memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        Object[] objects = new Object[] {
            "",
            "",
            ""
        };
        return new du(
          DEFAULT_INSTANCE, "", objects);

         case 3:
       return new Coordinate();

        case 4:
       return new CoordinateBuilder();

       case 5:
        return DEFAULT_INSTANCE;

       case 6:
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock keeps two threads from each creating a bm.
        dp<Coordinate> parser = PARSER;
        if (parser == null) {
          synchronized (Coordinate.class) {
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

  private static volatile dp<Coordinate> PARSER;
}
