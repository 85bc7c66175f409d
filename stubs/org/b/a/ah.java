// Stand-in for the date library's ReadableInstant under its short name: c() the milliseconds since the epoch,
// d() the chronology, f() its zone, a(other) after, b(other) before.
package org.b.a;

public interface ah extends Comparable<ah> {
  long c();

  a_2 d();

  default j_2 f() {
    return d().a();
  }

  default boolean a(ah other) {
    return c() > g_2.a(other);
  }

  default boolean b(ah other) {
    return c() < g_2.a(other);
  }
}
