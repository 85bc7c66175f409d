/*
 * Holds a time as int millis, zoneOffset, second, minute and hour, all starting at zero. It
 * answers runtime requests through a(int, Object) with a du over five entries, new Time2 or
 * TimeBuilder objects, DEFAULT_INSTANCE, or one shared PARSER. Preferences and Schedule2 both
 * refer to it.
 */
package com.google.au.proto;

public final class Time2 extends com.google.ag.bk<Time2, TimeBuilder>
    implements com.google.ag.dh {

  public static final Time2 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Time2> PARSER;

  /**
   * No code here checks ranges; each public int is stored exactly as a caller writes it.
   */
  public int millis;

  public int zoneOffset;

  public int second;

  public int minute;

  public int hour;

  private Time2() { }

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
            "", "", "", "", ""
          });
    }
    if (ordinal == 3) {
      return new Time2();
    }
    if (ordinal == 4) {
      return new TimeBuilder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      // The first read avoids taking the lock once PARSER is set; the second, under the lock,
      // stops two threads each creating a bm.
      com.google.ag.dp<Time2> w = PARSER;
      if (w == null) {
        synchronized (Time2.class) {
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
    Time2 d = new Time2();
    DEFAULT_INSTANCE = d;
    com.google.ag.bk.ag_2.put(Time2.class, d);
  }
}
