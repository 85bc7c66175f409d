/*
 * Opens Android date or time picker dialogs seeded from the start or end value of an OpeningHours
 * range, selected by isStart. Each dialog gets a listener holding that same value, the range and
 * the presenter, and the listener writes the picked result back into the range.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.app.Activity;
import android.app.TimePickerDialog;

import com.google.android.apps.gmm.base.views.datepicker.SafeDatePickerDialog;
import com.google.android.apps.gmm.reportmapissue.model.OpeningHours;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFormModel;
import com.google.android.libraries.curvular.DefaultBase;

/** Shows date and time pickers for the start or end of an OpeningHours range. */
public final class DateTimePickerLauncher {
  private final Activity activity;

  @f.b.a_2
  public DateTimePickerLauncher(Activity activity, DefaultBase uiThread) {
    this.activity = activity;
  }

  /** Launches a DatePicker dialog for a given OpeningHours. */
  public final void showDatePicker(
      IssueFormModel presenter, OpeningHours range, boolean isStart) {
    org.b.a.b_2 dateTime;
    if (isStart) {
      dateTime = range.start;
    } else {
      dateTime = range.end;
    }
    // Arguments after the listener fill the picker's year, zero-based month and day positions, so
    // the middle value is reduced by one; DatePickerListener adds it back.
    new SafeDatePickerDialog(
            activity,
            new DatePickerListener(this, dateTime, isStart, range, presenter),
            dateTime.d().E().a(dateTime.c()),
            dateTime.d().C().a(dateTime.c()) - 1,
            dateTime.d().u().a(dateTime.c()))
        .show();
  }

  /** Launches a TimePicker dialog for a given OpeningHours */
  public final void showTimePicker(
      IssueFormModel presenter, OpeningHours range, boolean isStart) {
    org.b.a.b_2 dateTime;
    if (isStart) {
      dateTime = range.start;
    } else {
      dateTime = range.end;
    }
    // The last argument sets TimePickerDialog's 24-hour-view flag from presenter.isOpen().
    new TimePickerDialog(
            activity,
            new TimePickerListener(this, dateTime, isStart, range, presenter),
            dateTime.d().m().a(dateTime.c()),
            dateTime.d().j().a(dateTime.c()),
            presenter.isOpen().booleanValue())
        .show();
  }
}
