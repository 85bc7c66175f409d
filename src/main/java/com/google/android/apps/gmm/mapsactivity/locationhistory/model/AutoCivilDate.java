/*
 * Holds a year, month and day as plain ints, with value equality against any CivilDate, whatever
 * its class.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

/** Autovalue implementation of civil date. */
public final class AutoCivilDate extends CivilDate {

  private final int year;
  /**
   * Stored exactly as given; DateKey adds one to it when formatting, so it is treated there as
   * zero-based.
   */
  private final int month;
  private final int day;

  public AutoCivilDate(int year, int month, int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  @Override
  public int getYear() {
    return year;
  }

  @Override
  public int getMonth() {
    return month;
  }

  @Override
  public int getDay() {
    return day;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CivilDate) {
      CivilDate that = (CivilDate) o;
      return this.year == that.getYear()
          && this.month == that.getMonth()
          && this.day == that.getDay();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing the next value, so equal
    // dates hash alike and field order matters.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= year;
    h$ *= 1000003;
    h$ ^= month;
    h$ *= 1000003;
    h$ ^= day;
    return h$;
  }
}
