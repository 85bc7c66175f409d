// Stand-in for the date library's Days under its short name: a is the number of whole days between two
// instants or two partials of the same fields.
package org.b.a;

public final class m implements Comparable<m> {
  public final int a;

  private m(int value) {
    this.a = value;
  }

  @Override
  public int compareTo(m other) {
    return Integer.compare(a, other.a);
  }

  public static m a(ah start, ah end) {
    return new m(org.joda.time.Days.daysBetween(Between.instant(start), Between.instant(end)).getDays());
  }

  public static m a(aj start, aj end) {
    return new m(org.joda.time.Days.daysBetween(Between.partial(start), Between.partial(end)).getDays());
  }
}
