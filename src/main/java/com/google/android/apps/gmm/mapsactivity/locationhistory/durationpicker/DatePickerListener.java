/*
 * Turns a date chosen in the platform dialog into the model's selected date, and runs the model's
 * change callback only when that date actually changed.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
  private final DatePickerModel model;

  DatePickerListener(DatePickerModel model) {
    this.model = model;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // Starts from 1970-01-01, whose day 1 is valid in every month while year and month are set;
    // the dialog's month is zero-based, hence the +1.
    Optional<LocalDate> updated = Optional.of(new LocalDate(0L, DateTimeZone.UTC)
        .withYear(year).withMonthOfYear(monthOfYear + 1).withDayOfMonth(dayOfMonth));
    if (!model.selectedDate.equals(updated)) {
      model.selectedDate = updated;
      model.onChange.run();
      CurvularViews.unbind(model);
    }
  }

}
