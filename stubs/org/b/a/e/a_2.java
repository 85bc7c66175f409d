// Stand-in for the date library's DateTimeFormat under its short name: a(pattern) makes a formatter for the
// pattern, a() the medium date format.
package org.b.a.e;

public final class a_2 {
  private a_2() {}

  public static c_2 a(String pattern) {
    return c_2.of(org.joda.time.format.DateTimeFormat.forPattern(pattern));
  }

  public static c_2 a() {
    return c_2.of(org.joda.time.format.DateTimeFormat.mediumDate());
  }
}
