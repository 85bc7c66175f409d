// Stand-in for the date library's AbstractDuration under its short name: c(other) compares the lengths.
package org.b.a.a;

import org.b.a.ag;

public abstract class b_2 implements ag, Comparable<ag> {
  protected b_2() {}

  @Override
  public int compareTo(ag other) {
    return c(other);
  }

  /** Whether this is shorter than other (zero for null). */
  public boolean b(ag other) {
    return c(other) < 0;
  }

  public int c(ag other) {
    return Long.compare(b(), other == null ? 0L : other.b());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ag && ((ag) o).b() == b();
  }

  @Override
  public int hashCode() {
    return (int) (b() ^ (b() >>> 32));
  }

  @Override
  public String toString() {
    return new org.joda.time.Duration(b()).toString();
  }
}
