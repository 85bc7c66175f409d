/*
 * Holds two int fields, startMinutes and endMinutes, both 0 by default. The a hook switches on
 * method minus one: 1 gives byte 1, 2 gives null, 3 wraps DEFAULT_INSTANCE in a du, 4 and 5 create
 * a new instance or builder, 6 gives DEFAULT_INSTANCE, 7 gives PARSER, and others throw. The
 * static block stores DEFAULT_INSTANCE in bk.ag_2 under TimeRange.class.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeRange
    extends bk<TimeRange, TimeRangeBuilder>
    implements dh {

  public static final TimeRange DEFAULT_INSTANCE = new TimeRange();

  private static volatile dp<TimeRange> PARSER;

  public int endMinutes;

  public int startMinutes;

  private TimeRange() {
  }

  // Protobuf runtime hook: returns the object for the requested operation.
  @Override
  protected final Object a(int method, Object obj) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new TimeRange();
      case 4:
        return new TimeRangeBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: read PARSER once without the lock, and if it is null, check
        // again under the class lock before creating and publishing a bm.
        dp<TimeRange> parser = PARSER;
        if (parser == null) {
          synchronized (TimeRange.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    bk.ag_2.put(TimeRange.class, DEFAULT_INSTANCE);
  }
}
