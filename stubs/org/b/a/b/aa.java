// Stand-in for the date library's ISOChronology under its short name: c is the ISO calendar in UTC.
package org.b.a.b;

public final class aa {
  private aa() {}

  public static final org.b.a.a_2 c = org.b.a.a_2.utc();
}
