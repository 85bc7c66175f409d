/*
 * Forwards the date chosen in the date dialog to the owning field model, which then opens the time
 * picker for that day.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
  private final DateTimeFieldModel owner;

  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
    // Android's picker counts months 0–11, so adding one gives the 1–12 month the stored value
    // uses; January arrives as 0 and leaves as 1.
    this.owner.showTimePicker(year, month + 1, day);
  }

  DatePickerListener(DateTimeFieldModel owner) {
    this.owner = owner;
  }
}
