// Stand-in for the date library's Interval under its short name: the time from b (inclusive) to c (exclusive), in
// chronology a. a() is the chronology, b() the start, c() the start as a DateTime, d() the end.
package org.b.a;

public final class v implements ai {
  public final a_2 a;
  public final long b;
  public final long c;

  public v(long startMillis, long endMillis) {
    this(startMillis, endMillis, a_2.iso(j_2.b()));
  }

  public v(long startMillis, long endMillis, a_2 chronology) {
    if (endMillis < startMillis) {
      throw new IllegalArgumentException("The end instant must be greater than the start instant");
    }
    this.a = chronology;
    this.b = startMillis;
    this.c = endMillis;
  }

  public a_2 a() {
    return a;
  }

  public long b() {
    return b;
  }

  public b_2 c() {
    return new b_2(b, a);
  }

  public long d() {
    return c;
  }

  @Override
  public boolean a(long instant) {
    return instant >= b && instant < c;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof v && ((v) o).b == b && ((v) o).c == c && ((v) o).a == a;
  }

  @Override
  public int hashCode() {
    return (int) (b ^ (b >>> 32)) * 31 + (int) (c ^ (c >>> 32));
  }

  @Override
  public String toString() {
    return new org.joda.time.Interval(b, c, a.joda()).toString();
  }
}
