// Stand-in for the date library's DateTimeComparator under its short name: a compares the dates of two instants,
// each in its own zone, ignoring the time of day.
package org.b.a;

import java.util.Comparator;

public final class c_2 implements Comparator<Object> {
  public static final c_2 a = new c_2(org.joda.time.DateTimeComparator.getDateOnlyInstance());

  private final org.joda.time.DateTimeComparator joda;

  private c_2(org.joda.time.DateTimeComparator joda) {
    this.joda = joda;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    return joda.compare(lhs instanceof ah ? Between.instant((ah) lhs) : lhs,
        rhs instanceof ah ? Between.instant((ah) rhs) : rhs);
  }
}
