// Stand-in for the date library's Duration under its short name: a length of time in milliseconds. a is zero;
// a(days), b(hours), c(minutes), d(seconds) and e(millis) make one.
package org.b.a;

public final class n extends org.b.a.a.g_2 {
  public static final n a = new n(0L);

  public n(long millis) {
    super(millis);
  }

  /** The time from start to end. */
  public n(long startMillis, long endMillis) {
    super(Math.subtractExact(endMillis, startMillis));
  }

  /** The time from start to end (now for null). */
  public n(ah start, ah end) {
    this(g_2.a(start), g_2.a(end));
  }

  public static n a(long days) {
    return days == 0 ? a : new n(Math.multiplyExact(days, 86400000L));
  }

  public static n b(long hours) {
    return hours == 0 ? a : new n(Math.multiplyExact(hours, 3600000L));
  }

  public static n c(long minutes) {
    return minutes == 0 ? a : new n(Math.multiplyExact(minutes, 60000L));
  }

  public static n d(long seconds) {
    return seconds == 0 ? a : new n(Math.multiplyExact(seconds, 1000L));
  }

  public static n e(long millis) {
    return millis == 0 ? a : new n(millis);
  }

  /** This plus amount times scalar. */
  public n a(long amount, int scalar) {
    if (amount == 0 || scalar == 0) {
      return this;
    }
    return new n(Math.addExact(b, Math.multiplyExact(amount, (long) scalar)));
  }

  @Override
  public n a() {
    return this;
  }
}
