package com.google.android.libraries.curvular;

/**
 * The date a date picker starts at (year, zero-based month, day of month) and who is told when the
 * user changes it.
 */
public class InitialDate extends DimensionSpec {
  @f.a.a_2 private final Integer year;
  @f.a.a_2 private final Integer monthOfYear;
  @f.a.a_2 private final Integer dayOfMonth;
  @f.a.a_2 private final MarginCallback callback;

  public InitialDate(@f.a.a_2 Integer year, @f.a.a_2 Integer monthOfYear,
      @f.a.a_2 Integer dayOfMonth, @f.a.a_2 MarginCallback callback) {
    this.year = year;
    this.monthOfYear = monthOfYear;
    this.dayOfMonth = dayOfMonth;
    this.callback = callback;
  }

  @Override
  public Integer getWidth() {
    return year;
  }

  @Override
  public Integer getHeight() {
    return monthOfYear;
  }

  @Override
  public Integer getElevation() {
    return dayOfMonth;
  }

  @Override
  public MarginCallback getBackground() {
    return callback;
  }
}
