// Stand-in for the date library's YearMonth under its short name: a is its chronology (in UTC), b its year and
// month.
package org.b.a;

import org.joda.time.DateTimeFieldType;

public final class an extends org.b.a.a.e_2 {
  private static final DateTimeFieldType[] FIELDS = {DateTimeFieldType.year(), DateTimeFieldType.monthOfYear()};

  public final a_2 a;
  public final int[] b;

  public an(int year, int monthOfYear) {
    this(year, monthOfYear, a_2.utc());
  }

  private an(int year, int monthOfYear, a_2 chronology) {
    this.a = chronology.b();
    this.b = new int[] {year, monthOfYear};
    new org.joda.time.YearMonth(year, monthOfYear, a.joda());
  }

  /** The year and month of the date. */
  public an(w date) {
    this(date.a.E().a(date.b()), date.a.C().a(date.b()), date.a);
  }

  /** This plus amount of the unit. */
  public an a(p type, int amount) {
    org.joda.time.YearMonth moved =
        new org.joda.time.YearMonth(b[0], b[1], a.joda()).withFieldAdded(type.joda, amount);
    return new an(moved.getYear(), moved.getMonthOfYear(), a);
  }

  @Override
  public int size() {
    return 2;
  }

  @Override
  public DateTimeFieldType fieldType(int i) {
    return FIELDS[i];
  }

  @Override
  public int value(int i) {
    return b[i];
  }

  @Override
  public a_2 chronology() {
    return a;
  }

  @Override
  public String toString() {
    return String.format("%04d-%02d", b[0], b[1]);
  }
}
