/*
 * Declares a message with an open flag plus start and end ints, which begin at -1 rather than the
 * 0 used by the other int fields here. Its a method answers one-based codes with the constant flag
 * 1, a four-entry descriptor, new instances or builders, the default instance, and a parser shared
 * once created.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeRange2 extends bk<TimeRange2, TimeRangeBuilder2> implements dh {
  private static volatile dp<TimeRange2> PARSER;

  public static final TimeRange2 DEFAULT_INSTANCE = new TimeRange2();

  public int bitField0_;
  public boolean isOpen;
  public int end;
  public int start;

  {
    // The instance initializer runs before the constructor body for every object, including
    // DEFAULT_INSTANCE and each one made for code 4, so no object starts at 0.
    end = -1;
    start = -1;
  }

  static {
    bk.ag_2.put(TimeRange2.class, DEFAULT_INSTANCE);
  }

  private TimeRange2() {}

  // Message runtime hooks, selected by a one-based operation code.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{
          "",
          "",
          "",
          ""
        });
      case 3:
        return new TimeRange2();
      case 4:
        return new TimeRangeBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<TimeRange2> parser = PARSER;
        if (parser == null) {
          synchronized (TimeRange2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<TimeRange2>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
