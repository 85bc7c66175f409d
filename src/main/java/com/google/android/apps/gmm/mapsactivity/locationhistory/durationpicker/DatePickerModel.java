/*
 * Backs one date field with an optional selected date and optional lower and upper bounds. It
 * renders the selection as hint text, and on click opens a bounded platform date dialog whose
 * listener writes the chosen date back and fires onChange. The bounds are public fields that the
 * range sync runnables update. The upper bound defaults to today and the lower bound to none.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;

import com.google.android.apps.gmm.base.views.datepicker.SafeDatePickerDialog;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Optional;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Picks a single date through a device-provided date picker dialog.
 */
public final class DatePickerModel implements DatePickerViewModel {
  private final Context context;
  private final Clock clock;
  public final Runnable onChange;
  private final String emptyHint;
  /**
   * Absent means nothing has been picked yet, and getHint then shows emptyHint.
   */
  public Optional<LocalDate> selectedDate;
  public boolean enabled;
  private final int formatFlags;

  public Optional<LocalDate> minDate;
  public Optional<LocalDate> maxDate;

  public DatePickerModel(Context context, Clock clock, Runnable onChange, String emptyHint,
      Optional<LocalDate> selectedDate, boolean enabled, int formatFlags) {
    this.context = context;
    this.clock = clock;
    this.onChange = onChange;
    this.emptyHint = emptyHint;
    this.selectedDate = selectedDate;
    this.enabled = enabled;
    this.formatFlags = formatFlags;
    minDate = Optional.absent();
    maxDate = Optional.of(TimeConverter.today(clock));
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  @Override
  public String getHint() {
    // Formats the start of the selected day in UTC and passes UTC as the zone, so the shown date
    // is the LocalDate itself whatever the device zone; milliseconds are converted to seconds
    // first.
    return selectedDate.isPresent()
        ? TimeFormatter.formatInstantRange(context,
            TimeUnit.MILLISECONDS.toSeconds(
                selectedDate.get().toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis()),
            TimeZone.getTimeZone("UTC"), formatFlags)
        : emptyHint;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    if (enabled) {
      LocalDate todayDate = TimeConverter.today(clock);
      // With no selection, the dialog opens on today's date.
      LocalDate initDate = selectedDate.or(todayDate);

      LocalDate minDateValue = minDate.isPresent()
          ? minDate.get()
          : null;
      LocalDate maxDateValue = maxDate.isPresent()
          ? maxDate.get()
          : null;
      // Clamps the opening date into the bounds, checking the minimum first; e.g. a selection of
      // March 20 with maxDate March 15 opens the dialog on March 15.
      if (minDateValue != null && initDate.isBefore(minDateValue)) {
        initDate = minDateValue;
      } else if (maxDateValue != null && initDate.isAfter(maxDateValue)) {
        initDate = maxDateValue;
      }

      // Android's date dialog takes zero-based months, hence the minus 1.
      DatePickerDialog dialog =
          new SafeDatePickerDialog(
              context, new DatePickerListener(this),
              initDate.getYear(), initDate.getMonthOfYear() - 1, initDate.getDayOfMonth());
      if (minDate.isPresent()) {
        dialog.getDatePicker().setMinDate(toMinMillis(minDate).get());
      }
      if (maxDate.isPresent()) {
        dialog.getDatePicker().setMaxDate(toMaxMillis(maxDate).get());
      }
      if ((minDate.isPresent() || maxDate.isPresent())
          && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        dialog.getDatePicker().setCalendarViewShown(false);
      }
      dialog.show();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  public void resetToToday() {
    LocalDate today = new LocalDate(clock.currentTimeMillis(), DateTimeZone.UTC);
    Optional<LocalDate> updated = Optional.of(today);
    // Skips the callback and unbind when today is already selected, so repeated resets send no
    // extra change notifications.
    if (!this.selectedDate.equals(updated)) {
      this.selectedDate = updated;
      onChange.run();
      CurvularViews.unbind(this);
    }
  }

  /**
   * Returns the first millisecond of the given day in the clock's time zone, or absent for an
   * absent date.
   */
  public Optional<Long> toMinMillis(Optional<LocalDate> localDateOptional) {
    if (localDateOptional.isPresent()) {
      return Optional.of(localDateOptional.get().toDateTimeAtStartOfDay(TimeConverter.timeZone(clock))
          .getMillis());
    } else {
      return Optional.absent();
    }
  }

  public Optional<Long> toMaxMillis(Optional<LocalDate> localDateOptional) {
    if (localDateOptional.isPresent()) {
      LocalDate localDate = localDateOptional.get();
      // Uses the next day's start minus 1 ms so the whole maximum day stays selectable; e.g. March
      // 5 gives March 6 00:00 minus 1 ms, which is March 5 23:59:59.999.
      return Optional.of(localDate.plusDays(1).toDateTimeAtStartOfDay(TimeConverter.timeZone(clock))
          .getMillis() - 1);
    } else {
      return Optional.absent();
    }
  }
}
