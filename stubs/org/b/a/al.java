// Stand-in for the date library's Seconds under its short name: a is the number of whole seconds between two
// instants or two partials of the same fields.
package org.b.a;

public final class al implements Comparable<al> {
  public final int a;

  private al(int value) {
    this.a = value;
  }

  /** The given number of seconds. */
  public static al b(int seconds) {
    return new al(seconds);
  }

  @Override
  public int compareTo(al other) {
    return Integer.compare(a, other.a);
  }

  public static al a(ah start, ah end) {
    return new al(org.joda.time.Seconds.secondsBetween(Between.instant(start), Between.instant(end)).getSeconds());
  }

  public static al a(aj start, aj end) {
    return new al(org.joda.time.Seconds.secondsBetween(Between.partial(start), Between.partial(end)).getSeconds());
  }
}
