/*
 * Defines TimeRange, a message with an int flags value, a Record start, a Query duration, a long
 * startMillis and a label. The static initializer creates and registers the single default
 * instance that a() returns and passes to du and bm. The a() method answers operations 0 through 6
 * and throws for every other method number.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeRange
    extends bk<TimeRange, TimeRangeBuilder>
    implements dh {

  public static final TimeRange DEFAULT_INSTANCE;
  static {
    TimeRange defaultInstance = new TimeRange();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TimeRange.class, defaultInstance);
  }

  private TimeRange() {
  }

  public int flags;
  public Record start;
  public Query duration;
  public long startMillis;
  /**
   * Starts non-null, so a fresh instance never exposes a null label.
   */
  public String label = "";

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    int operation = method - 1;
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 3:
        return new TimeRange();
      case 4:
        return new TimeRangeBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        // Five string entries and no class literals, although start and duration are object-typed
        // fields.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            ""
          };
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        result = (byte) 1;
        break;
      case 6:
        dp<TimeRange> parser = PARSER;
        if (parser == null) {
          synchronized (TimeRange.class) {
            parser = PARSER;
            if (parser == null) {
              dp<TimeRange> instanceParser =
                  new bm<TimeRange>(DEFAULT_INSTANCE);
              // Published through the volatile field, so other threads see the fully built parser.
              PARSER = parser = instanceParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private static volatile dp<TimeRange> PARSER;
}
