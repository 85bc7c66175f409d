/*
 * Holds an int minutes, two booleans and an int unit that defaults to 1, and answers through a
 * dispatch method a keyed by operation code. The static block creates and registers
 * DEFAULT_INSTANCE. Code 6 returns it, and code 7 returns a parser built over it once. Codes 4 and
 * 5 make a new TimeWindow or TimeWindowBuilder on each call.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeWindow extends bk<TimeWindow, TimeWindowBuilder> implements dh {
  private static volatile dp<TimeWindow> PARSER;
  public static final TimeWindow DEFAULT_INSTANCE;
  static {
    TimeWindow defaultInstance = new TimeWindow();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TimeWindow.class, defaultInstance);
  }

  public int minutes;
  public boolean enabled;
  public boolean repeating;
  public int unit = 1;

  private TimeWindow() {}

  @Override
  protected final Object a(int operationType, Object arg) {
    // operation codes start at 1; 0 means no operation was given
    if (operationType == 0) {
      throw new NullPointerException();
    }
    switch (operationType - 1) {
      case 0:
        // Code 1 always answers 1 here and keeps no per-instance state, unlike ItemList3.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
      case 3:
        return new TimeWindow();
      case 4:
        return new TimeWindowBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<TimeWindow> parser = PARSER;
        if (parser == null) {
          synchronized (TimeWindow.class) {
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
