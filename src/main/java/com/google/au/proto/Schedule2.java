/*
 * Holds a Time2 time together with cancelled and delayed flags, delaySeconds, platform, track,
 * stopIndex and kind; Route3 uses it for each of its leg fields. Its a(int, Object) answers
 * runtime requests with a du from DEFAULT_INSTANCE over eight entries, new Schedule2 or
 * ScheduleBuilder2 objects, DEFAULT_INSTANCE, or a PARSER created once under the Schedule2 class
 * lock.
 */
package com.google.au.proto;

public final class Schedule2 extends com.google.ag.bk<Schedule2, ScheduleBuilder2>
    implements com.google.ag.dh {

  public static final Schedule2 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Schedule2> PARSER;

  /**
   * time starts null, so reading its hour or minute on a fresh instance throws
   * NullPointerException.
   */
  public Time2 time;

  public boolean isCancelled;

  public boolean isDelayed;

  public int delaySeconds;

  public int platform;

  public int track;

  public int stopIndex;

  public int kind;

  private Schedule2() { }

  // Runtime operations are numbered from 1; 0 is rejected.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    int ordinal = method - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 1) {
      return null;
    }
    if (ordinal == 2) {
      return new com.google.ag.du(DEFAULT_INSTANCE, "",
          new Object[] {
            "", "", "", "", "", "", "", ""
          });
    }
    if (ordinal == 3) {
      return new Schedule2();
    }
    if (ordinal == 4) {
      return new ScheduleBuilder2();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      com.google.ag.dp<Schedule2> w = PARSER;
      if (w == null) {
        synchronized (Schedule2.class) {
          w = PARSER;
          if (w == null) {
            w = new com.google.ag.bm<>(DEFAULT_INSTANCE);
            PARSER = w;
          }
        }
      }
      return w;
    }
    throw new UnsupportedOperationException();
  }

  static {
    // DEFAULT_INSTANCE is set before the put, so bk.ag_2 receives the built object for
    // Schedule2.class, never null.
    Schedule2 d = new Schedule2();
    DEFAULT_INSTANCE = d;
    com.google.ag.bk.ag_2.put(Schedule2.class, d);
  }
}
