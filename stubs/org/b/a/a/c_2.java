// Stand-in for the date library's AbstractInstant under its short name.
package org.b.a.a;

import org.b.a.ah;

public abstract class c_2 implements ah, Comparable<ah> {
  protected c_2() {}

  /** This instant as an Instant. */
  public org.b.a.u b() {
    return new org.b.a.u(c());
  }

  @Override
  public int compareTo(ah other) {
    return Long.compare(c(), other.c());
  }

  /** compareTo under its short name. */
  public int c(ah other) {
    return compareTo(other);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ah && ((ah) o).c() == c() && ((ah) o).d() == d();
  }

  @Override
  public int hashCode() {
    return (int) (c() ^ (c() >>> 32)) + d().hashCode();
  }

  @Override
  public String toString() {
    return new org.joda.time.DateTime(c(), org.joda.time.DateTimeZone.forID(d().a().d)).toString();
  }
}
