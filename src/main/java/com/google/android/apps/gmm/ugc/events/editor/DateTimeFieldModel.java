/*
 * Holds one event date-time field, start or end, and drives the two-step picker flow that fills
 * it. A date dialog seeded from the current value or the default source hands its result to
 * DatePickerListener, which calls showTimePicker; TimePickerListener then writes the combined
 * value into currentValue. Text, set-state and change checks all read that one field, and the
 * change check compares it with the value given at construction.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import com.google.android.apps.gmm.base.views.datepicker.SafeDatePickerDialog;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimeFieldModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.maps.entity.RedeemRequest;

public final class DateTimeFieldModel implements EventDateTimeFieldModel {
  private final Context context;
  private final boolean isStartField;
  private final DateTextFormatter formatter;
  private final DefaultDateSource defaultSource;
  /**
   * Kept as given at construction so hasChanges can compare the current value against it.
   */
  @f.a.a_2 private final RedeemRequest originalValue;
  /**
   * Public because TimePickerListener writes the picked date and time here; null means no date has
   * been chosen.
   */
  @f.a.a_2 public RedeemRequest currentValue;

  public DateTimeFieldModel(
      @f.a.a_2 RedeemRequest value,
      boolean isStartField,
      DefaultDateSource defaultSource,
      Context context,
      DateTextFormatter formatter) {
    this.originalValue = value;
    this.currentValue = this.originalValue;
    this.isStartField = isStartField;
    this.defaultSource = defaultSource;
    this.context = context;
    this.formatter = formatter;
  }

  @Override
  @f.a.a_2
  public final RedeemRequest getTime() {
    return this.currentValue;
  }

  @Override
  public final String getDateText() {
    RedeemRequest currentValue = this.currentValue;
    // An unset field shows empty text instead of passing null to the formatter.
    return currentValue != null ? formatter.formatDate(currentValue) : "";
  }

  @Override
  public final String getTimeText() {
    RedeemRequest currentValue = this.currentValue;
    return currentValue != null ? formatter.formatTime(currentValue) : "";
  }

  @Override
  public final dk onDateClick() {
    // With no value yet, the picker opens on the default source's date; flags holds the year,
    // sortOrder the 1-based month and limit the day, as TimePickerListener fills them.
    RedeemRequest dateTime =
        this.currentValue != null ? this.currentValue : defaultSource.getDefault();
    DatePickerListener listener = new DatePickerListener(this);
    // The month is lowered by one because the dialog counts months from zero, so a stored March
    // (3) opens as 2.
    new SafeDatePickerDialog(
            this.context,
            listener,
            dateTime.flags,
            dateTime.sortOrder - 1,
            dateTime.limit)
        .show();
    return dk.a;
  }

  @Override
  public final dk onTimeClick() {
    // A time can't be stored without a date, so an unset field starts at the date picker and
    // reaches the time picker from there.
    if (this.currentValue == null) {
      onDateClick();
    } else {
      // sortOrder is already 1-based, the same form DatePickerListener passes after adding one, so
      // it goes to showTimePicker unchanged.
      showTimePicker(
          this.currentValue.flags, this.currentValue.sortOrder, this.currentValue.limit);
    }
    return dk.a;
  }

  @Override
  public final String getDateLabel() {
    return this.isStartField ? "Date and time" : "Add end date and time";
  }

  @Override
  public final String getTimeLabel() {
    return this.isStartField ? "Start date" : "End date";
  }

  @Override
  public final String getContentDescription() {
    return this.isStartField ? "Start time" : "End time";
  }

  @Override
  public final String getErrorText() {
    return "";
  }

  @Override
  public final dk onClear() {
    return onDateClick();
  }

  @Override
  public final void clearValue() {}

  @Override
  public final void resetError() {}

  @Override
  public final Boolean isDateSet() {
    return Boolean.valueOf(this.currentValue != null);
  }

  @Override
  public final Boolean isTimeSet() {
    return Boolean.valueOf(this.isStartField);
  }

  @Override
  public final dk applyChange() {
    this.currentValue = null;
    ed.a(this);
    return dk.a;
  }

  @Override
  public final Boolean hasChanges() {
    // With no original, any chosen value counts as a change; otherwise equality decides, so a
    // cleared value against a set original is a change too.
    return this.originalValue == null
        ? Boolean.valueOf(this.currentValue != null)
        : Boolean.valueOf(!this.originalValue.equals(this.currentValue));
  }

  /**
   * Takes a 1-based month; the picked hour and minute come back through TimePickerListener, which
   * joins them with these three values.
   */
  final void showTimePicker(int year, int month, int day) {
    // Only the hour (offset) and minute (pageSize) of this value seed the dialog; the date comes
    // from the arguments.
    RedeemRequest dateTime =
        this.currentValue != null ? this.currentValue : defaultSource.getDefault();
    // The dialog uses 24-hour mode when the device setting asks for it.
    new TimePickerDialog(
            this.context,
            new TimePickerListener(this, year, month, day),
            dateTime.offset,
            dateTime.pageSize,
            DateFormat.is24HourFormat(this.context))
        .show();
  }
}
