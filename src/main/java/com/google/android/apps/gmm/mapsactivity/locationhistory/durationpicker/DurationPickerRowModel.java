/*
 * Combines a date picker holding the day with a now row holding an optional offset and a
 * nowSelected flag; buildSegment joins the two into a TimeSpanImpl. Toggling flips the now row and
 * the date picker's enabled flag together. refreshSegment fills in today and the clock's current
 * time when the row is unselected and has no offset.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeSpan;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeSpanImpl;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Optional;

import org.b.a.z;

/**
 * Picks a segment of time from a date picker and a "Now" row.
 */
public final class DurationPickerRowModel implements DurationPickerRowViewModel {

  private final DatePickerModel datePicker;
  public final NowRowModel nowRow;

  /**
   * Private, so instances come from create, which always passes a present selected date.
   */
  private DurationPickerRowModel(DatePickerModel datePicker, NowRowModel nowRow) {
    this.datePicker = datePicker;
    this.nowRow = nowRow;
    refreshSegment();
  }

  public static DurationPickerRowModel create(Context context, Clock clock,
      TimeSpan timeSpan, boolean rowSelected, String formatName, Runnable onChange) {
    // The same flag is passed to both the date picker and the now row; e.g. rowSelected true
    // disables the date picker.
    boolean datePickerEnabled = !rowSelected;
    DatePickerModel datePicker = new DatePickerModel(
        context, clock, onChange,
        "",
        Optional.of(timeSpan.getChronology()), datePickerEnabled,
        DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY);
    NowRowModel nowRow = new NowRowModel(
        context,
        clock,
        onChange,
        formatName,
        context.getString(R.string.MAPS_ACTIVITY_EDIT_SEGMENT_NOW),
        timeSpan.getOffsetOptional(),
        datePickerEnabled);
    return new DurationPickerRowModel(datePicker, nowRow);
  }

  @Override
  public DatePickerViewModel getDatePicker() {
    return datePicker;
  }

  @Override
  public ChartRenderer getNowRow() {
    return nowRow;
  }

  @Override
  public DefaultInstanceHolder onToggle() {
    // Example: if nowSelected was true, it becomes false and the offset is set from the clock's
    // current millis when that differs; a picker that was enabled becomes disabled and resets to
    // today.
    boolean rowSelected = !nowRow.nowSelected;

    NowRowModel now = nowRow;
    if (now.nowSelected != rowSelected) {
      now.nowSelected = rowSelected;
      if (!now.nowSelected) {
        Optional<z> updated = Optional.of(new z(now.clock.currentTimeMillis()));
        if (!now.offset.equals(updated)) {
          now.offset = updated;
          now.onChange.run();
          CurvularViews.unbind(now);
        }
      }
      // onChange runs here even when the offset update above has already run it.
      now.onChange.run();
      CurvularViews.unbind(now);
    }
    DatePickerModel picker = datePicker;
    if (picker.enabled != rowSelected) {
      picker.enabled = rowSelected;
      if (!picker.enabled) {
        picker.resetToToday();
      }
      picker.onChange.run();
      CurvularViews.unbind(picker);
    }
    refreshSegment();

    return DefaultInstanceHolder.INSTANCE;
  }

  public TimeSpan buildSegment() {
    // Guava's Optional.get throws when the value is absent, so this needs a selected date; create
    // and resetToToday always provide one.
    return new TimeSpanImpl(datePicker.selectedDate.get(), nowRow.offset);
  }

  private void refreshSegment() {
    if (!nowRow.nowSelected && !nowRow.offset.isPresent()) {
      datePicker.resetToToday();
      NowRowModel now = nowRow;
      Optional<z> updated = Optional.of(new z(now.clock.currentTimeMillis()));
      if (!now.offset.equals(updated)) {
        now.offset = updated;
        now.onChange.run();
        CurvularViews.unbind(now);
      }
    }
  }
}
