// Stand-in for the date library's Instant under its short name: a are the milliseconds since the epoch, in UTC.
package org.b.a;

public final class u extends org.b.a.a.c_2 {
  public final long a;

  /** Now. */
  public u() {
    this(g_2.a.a());
  }

  public u(long millis) {
    this.a = millis;
  }

  @Override
  public u b() {
    return this;
  }

  @Override
  public long c() {
    return a;
  }

  @Override
  public a_2 d() {
    return a_2.iso(j_2.a);
  }
}
