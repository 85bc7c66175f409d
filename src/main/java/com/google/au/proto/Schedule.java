/*
 * Holds a schedule record: two hour ints, two day ints that both start at 7, and a weekends flag;
 * ReportingSettings uses it through schedule. Its descriptor array ends with ScanState's verifier.
 * The default-instance and parser handling match the other records.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class Schedule extends bk<Schedule, ScheduleBuilder>
    implements com.google.ag.dh {
  public static final Schedule DEFAULT_INSTANCE;
  private static volatile dp<Schedule> PARSER;
  public int startHour;
  public int endHour;
  /**
   * With lastDay and firstDay both defaulting to 7, an untouched instance has equal first and last
   * days.
   */
  public int lastDay = 7;
  public int firstDay = 7;
  public boolean weekendsOnly;

  static {
    Schedule defaultInstance = new Schedule();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Schedule.class, DEFAULT_INSTANCE);
  }

  private Schedule() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    Object object;
    switch (methodToInvoke - 1) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        object = null;
        break;
      case 2:
        // Six entries for five fields, with the verifier in the last slot. The trailing comma
        // after it adds no element.
        object =
            new com.google.ag.du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {"", "", "", "", "", ScanState.getVerifier(),});
        break;
      case 3:
        object = new Schedule();
        break;
      case 4:
        object = new ScheduleBuilder();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        object = PARSER;
        if (object == null) {
          synchronized (Schedule.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<Schedule>) object;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }
}
