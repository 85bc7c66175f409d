// Stand-in for the date library's Hours under its short name: a is the number of whole hours between two
// instants or two partials of the same fields.
package org.b.a;

public final class r implements Comparable<r> {
  public final int a;

  private r(int value) {
    this.a = value;
  }

  @Override
  public int compareTo(r other) {
    return Integer.compare(a, other.a);
  }

  public static r a(ah start, ah end) {
    return new r(org.joda.time.Hours.hoursBetween(Between.instant(start), Between.instant(end)).getHours());
  }

  public static r a(aj start, aj end) {
    return new r(org.joda.time.Hours.hoursBetween(Between.partial(start), Between.partial(end)).getHours());
  }
}
