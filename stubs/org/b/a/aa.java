// Stand-in for the date library's Minutes under its short name: a is the number of whole minutes between two
// instants or two partials of the same fields.
package org.b.a;

public final class aa implements Comparable<aa> {
  public final int a;

  private aa(int value) {
    this.a = value;
  }

  @Override
  public int compareTo(aa other) {
    return Integer.compare(a, other.a);
  }

  public static aa a(ah start, ah end) {
    return new aa(org.joda.time.Minutes.minutesBetween(Between.instant(start), Between.instant(end)).getMinutes());
  }

  public static aa a(aj start, aj end) {
    return new aa(org.joda.time.Minutes.minutesBetween(Between.partial(start), Between.partial(end)).getMinutes());
  }
}
