/*
 * Holds an opening and a closing time as four plain integers and exposes them through the
 * TimeRange getters. Equality compares those four values against any TimeRange, and the hash mixes
 * them in a fixed order.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

final class BusinessHoursInterval extends TimeRange {

  private final int openingHour;
  private final int openingMinute;
  private final int closingHour;
  private final int closingMinute;

  BusinessHoursInterval(
      int openingHour, int openingMinute, int closingHour, int closingMinute) {
    this.openingHour = openingHour;
    this.openingMinute = openingMinute;
    this.closingHour = closingHour;
    this.closingMinute = closingMinute;
  }

  @Override
  public int getStartHour() {
    return openingHour;
  }

  @Override
  public int getStartMinute() {
    return openingMinute;
  }

  @Override
  public int getEndHour() {
    return closingHour;
  }

  @Override
  public int getEndMinute() {
    return closingMinute;
  }

  @Override public String toString() {
    return "BusinessHoursInterval{"
        + "openingHour=" + openingHour + ", "
        + "openingMinute=" + openingMinute + ", "
        + "closingHour=" + closingHour + ", "
        +  "closingMinute=" + closingMinute
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the getters, so any TimeRange with the same start and end hour and
    // minute counts as equal, not only this class.
    if (o instanceof TimeRange) {
      TimeRange that = (TimeRange) o;
      return (this.openingHour == that.getStartHour())
          && (this.openingMinute == that.getStartMinute())
          && (this.closingHour == that.getEndHour())
          && (this.closingMinute == that.getEndMinute());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so field order matters:
    // swapping opening and closing times generally gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.openingHour;
    h$ *= 1000003;
    h$ ^= this.openingMinute;
    h$ *= 1000003;
    h$ ^= this.closingHour;
    h$ *= 1000003;
    h$ ^= this.closingMinute;
    return h$;
  }
}
