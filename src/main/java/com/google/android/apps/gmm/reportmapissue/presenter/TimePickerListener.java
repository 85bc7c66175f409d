/*
 * Receives the time picked in a time picker dialog and stores it as the start or end of an
 * OpeningHours range, chosen by isStart, then calls CurvularViews.unbind on the presenter.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.google.android.apps.gmm.reportmapissue.model.OpeningHours;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFormModel;
import com.google.android.libraries.curvular.CurvularViews;

final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
  private final org.b.a.b_2 initialTime;
  private final boolean isStart;
  private final OpeningHours range;
  private final IssueFormModel presenter;

  TimePickerListener(
      DateTimePickerLauncher dateTimePickerLauncher,
      org.b.a.b_2 initialTime,
      boolean isStart,
      OpeningHours range,
      IssueFormModel presenter) {
    this.initialTime = initialTime;
    this.isStart = isStart;
    this.range = range;
    this.presenter = presenter;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    // The first three arguments are copied from initialTime, so only the hour and minute change;
    // unlike DatePickerListener, nothing here comes from a zero-based picker month, so no
    // adjustment is made.
    org.b.a.b_2 dateTime =
        new org.b.a.b_2(
            this.initialTime.d().E().a(this.initialTime.c()),
            this.initialTime.d().C().a(this.initialTime.c()),
            this.initialTime.d().u().a(this.initialTime.c()),
            hourOfDay,
            minute);
    if (this.isStart) {
      this.range.start = dateTime;
    } else {
      this.range.end = dateTime;
    }
    CurvularViews.unbind(this.presenter);
  }
}
