// Stand-in for the date library's Weeks under its short name: a is the number of whole weeks between two
// instants or two partials of the same fields.
package org.b.a;

public final class am implements Comparable<am> {
  public final int a;

  private am(int value) {
    this.a = value;
  }

  @Override
  public int compareTo(am other) {
    return Integer.compare(a, other.a);
  }

  public static am a(ah start, ah end) {
    return new am(org.joda.time.Weeks.weeksBetween(Between.instant(start), Between.instant(end)).getWeeks());
  }

  public static am a(aj start, aj end) {
    return new am(org.joda.time.Weeks.weeksBetween(Between.partial(start), Between.partial(end)).getWeeks());
  }
}
