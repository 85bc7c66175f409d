/*
 * Defines Schedule, a message with an int flags value, two longs named startMillis and endMillis,
 * and a ce of SessionRecord points. The static initializer creates and registers the single
 * default instance, which each template-dependent branch of a() reads. The a() method dispatches
 * on the method number minus one; only operations 0 through 6 return, and all other numbers throw.
 */
package com.google.ac.messages;

import com.google.ac.proto.SessionRecord;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Schedule
    extends bk<Schedule, ScheduleBuilder>
    implements dh {

  public static final Schedule DEFAULT_INSTANCE;
  static {
    Schedule defaultInstance = new Schedule();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Schedule.class, defaultInstance);
  }

  private Schedule() {
  }

  public int flags;
  public long startMillis;
  public long endMillis;
  /**
   * Shares the static dt.b reference, so new instances don't allocate an object of their own until
   * the field is reassigned.
   */
  public ce<SessionRecord> points = (ce<SessionRecord>) (ce) dt.b;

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
        return new Schedule();
      case 4:
        return new ScheduleBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        // Four string entries followed by SessionRecord.class, the element type of points.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            SessionRecord.class
          };
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        result = (byte) 1;
        break;
      case 6:
        dp<Schedule> parser = PARSER;
        if (parser == null) {
          synchronized (Schedule.class) {
            parser = PARSER;
            if (parser == null) {
              // Created only when the re-read under the lock still finds PARSER null.
              dp<Schedule> instanceParser =
                  new bm<Schedule>(DEFAULT_INSTANCE);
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

  private static volatile dp<Schedule> PARSER;
}
