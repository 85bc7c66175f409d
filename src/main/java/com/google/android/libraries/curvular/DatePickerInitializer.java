/*
 * Adds no state or behavior of its own; every argument goes unchanged to InitialDate.
 */
package com.google.android.libraries.curvular;

/** The {@link InitialDate} that LayoutFactory.initDatePicker builds. */
final class DatePickerInitializer extends InitialDate {
  DatePickerInitializer(@f.a.a_2 Integer year, @f.a.a_2 Integer monthOfYear,
      @f.a.a_2 Integer dayOfMonth, @f.a.a_2 MarginCallback callback) {
    // Any of the four may be null, and InitialDate keeps each as given.
    super(year, monthOfYear, dayOfMonth, callback);
  }
}
