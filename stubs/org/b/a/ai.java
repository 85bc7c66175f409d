// Stand-in for the date library's ReadableInterval under its short name: a(instant) tells if it holds the instant.
package org.b.a;

public interface ai {
  boolean a(long instant);

  default boolean a(ah instant) {
    return a(g_2.a(instant));
  }
}
