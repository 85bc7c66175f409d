/*
 * Receives the date picked in a date picker dialog and writes it into the start or end of an
 * OpeningHours range, chosen by isStart. It then calls CurvularViews.unbind on the presenter, and
 * keeps the value the dialog opened with so its other fields carry over.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.apps.gmm.reportmapissue.model.OpeningHours;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFormModel;
import com.google.android.libraries.curvular.CurvularViews;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
  private final org.b.a.b_2 initialDate;
  private final boolean isStart;
  private final OpeningHours range;
  private final IssueFormModel presenter;

  DatePickerListener(
      DateTimePickerLauncher dateTimePickerLauncher,
      org.b.a.b_2 initialDate,
      boolean isStart,
      OpeningHours range,
      IssueFormModel presenter) {
    this.initialDate = initialDate;
    this.isStart = isStart;
    this.range = range;
    this.presenter = presenter;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int day) {
    // The picker's month is zero-based, so one is added; the last two arguments come from
    // initialDate, so picking a date keeps those parts of the earlier value.
    org.b.a.b_2 dateTime =
        new org.b.a.b_2(
            year,
            month + 1,
            day,
            this.initialDate.d().m().a(this.initialDate.c()),
            this.initialDate.d().j().a(this.initialDate.c()));
    if (this.isStart) {
      this.range.start = dateTime;
    } else {
      this.range.end = dateTime;
    }
    CurvularViews.unbind(this.presenter);
  }
}
