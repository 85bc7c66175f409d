// Stand-in for the date library's DateTimeUtils under its short name: a is the clock, a(instant) its milliseconds
// (now for null), b(instant) its chronology (ISO in the default zone for null).
package org.b.a;

public final class g_2 {
  private g_2() {}

  /** The source of the current time. */
  public static final Clock a = new Clock();

  public static long a(ah instant) {
    return instant == null ? a.a() : instant.c();
  }

  /** The chronology, or ISO in the default zone for null. */
  public static a_2 a(a_2 chronology) {
    return chronology == null ? a_2.iso(j_2.b()) : chronology;
  }

  public static a_2 b(ah instant) {
    if (instant == null) {
      return a_2.iso(j_2.b());
    }
    a_2 chronology = instant.d();
    return chronology == null ? a_2.iso(j_2.b()) : chronology;
  }

  /** The system clock. */
  public static final class Clock {
    Clock() {}

    public long a() {
      return System.currentTimeMillis();
    }
  }
}
