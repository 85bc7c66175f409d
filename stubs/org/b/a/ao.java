// Stand-in for the date library's Years under its short name: a is the number of whole years between two
// instants or two partials of the same fields.
package org.b.a;

public final class ao implements Comparable<ao> {
  public final int a;

  private ao(int value) {
    this.a = value;
  }

  @Override
  public int compareTo(ao other) {
    return Integer.compare(a, other.a);
  }

  public static ao a(ah start, ah end) {
    return new ao(org.joda.time.Years.yearsBetween(Between.instant(start), Between.instant(end)).getYears());
  }

  public static ao a(aj start, aj end) {
    return new ao(org.joda.time.Years.yearsBetween(Between.partial(start), Between.partial(end)).getYears());
  }
}
