/*
 * Backs the date picker content shown by DatepickerDialogController. The layout reports picks
 * through setDate, and applyDate or clearDate pass the outcome to the listener. The label and the
 * check-in and check-out bounds are fixed at construction; only the picked date changes.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

import org.b.a.w;

/**
 * A {@link DatepickerViewModel} impl for showing a {@link android.widget.DatePicker} dialog.
 */
public final class DatepickerViewModelImpl implements DatepickerViewModel {

  private final String label;
  private final DatepickerViewModelListener listener;

  private final @Nullable w checkInDate;
  private final @Nullable w checkOutDate;
  /**
   * Null until setDate is first called, and null again after clearDate. applyDate passes it on as
   * it is, null included.
   */
  private @Nullable w date;

  public DatepickerViewModelImpl(String label,
      DatepickerViewModelListener listener, @Nullable w checkInDate,
      @Nullable w checkOutDate) {
    super();
    this.label = label;
    this.listener = listener;
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
  }

  @Override
  public DefaultInstanceHolder applyDate() {
    listener.onApplied(date);

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder clearDate() {
    // The listener runs before the date is dropped; after that, applyDate would pass null.
    listener.onCleared();
    date = null;

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public @Nullable Long getCheckInMillis() {
    w checkInDate = this.checkInDate;

    // A bound is exposed as the time value of the date's d() result, or as null when no bound was
    // given.
    return checkInDate != null ? Long.valueOf(checkInDate.d().getTime()) : null;
  }

  @Override
  public @Nullable Long getCheckOutMillis() {
    w checkOutDate = this.checkOutDate;

    return checkOutDate != null ? Long.valueOf(checkOutDate.d().getTime()) : null;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public DefaultInstanceHolder setDate(Integer year, Integer monthOfYear, Integer dayOfMonth) {

    int yearVal = year.intValue();
    // Months are 0-indexed in android framework
    int monthOfYearVal = monthOfYear.intValue() + 1;
    int dayOfMonthVal = dayOfMonth.intValue();

    date = new w(yearVal, monthOfYearVal, dayOfMonthVal);

    return DefaultInstanceHolder.INSTANCE;
  }
}
