// Stand-in for the date library's Months under its short name: a is the number of whole months between two
// instants or two partials of the same fields.
package org.b.a;

public final class ab implements Comparable<ab> {
  public final int a;

  private ab(int value) {
    this.a = value;
  }

  @Override
  public int compareTo(ab other) {
    return Integer.compare(a, other.a);
  }

  public static ab a(ah start, ah end) {
    return new ab(org.joda.time.Months.monthsBetween(Between.instant(start), Between.instant(end)).getMonths());
  }

  public static ab a(aj start, aj end) {
    return new ab(org.joda.time.Months.monthsBetween(Between.partial(start), Between.partial(end)).getMonths());
  }
}
