/*
 * Pairs a start and an end date picker. Picking a start sets the end picker's earliest date, and
 * picking an end sets the start picker's latest date; each then runs the caller's onChange. Both
 * pickers start empty and enabled, and both show the year.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.common.base.Optional;

import org.joda.time.LocalDate;

/**
 * Picks a date range with a start and an end date picker.
 */
public final class DurationPickerModel implements DurationPickerViewModel {
  public final DatePickerModel startPicker;
  public final DatePickerModel endPicker;

  public DurationPickerModel(Context context, Clock clock, final Runnable onChange) {
    // Passing this before the fields are assigned works because the sync runnables read the
    // owner's pickers only when run, after construction.
    startPicker = new DatePickerModel(
        context, clock, new EndMinDateSync(this, onChange),
        context.getString(R.string.MAPS_ACTIVITY_DELETE_LOCATION_HISTORY_RANGE_START_HINT),
        Optional.<LocalDate>absent(), true,
        DateUtils.FORMAT_SHOW_YEAR);
    endPicker = new DatePickerModel(
        context, clock, new StartMaxDateSync(this, onChange),
        context.getString(R.string.MAPS_ACTIVITY_DELETE_LOCATION_HISTORY_RANGE_END_HINT),
        Optional.<LocalDate>absent(), true,
        DateUtils.FORMAT_SHOW_YEAR);
  }

  /**
   * Returns true if both ends are set and the start is not after the end.
   */
  public boolean isRangeValid() {
    // Equal dates count as valid; e.g. start March 3 with end March 3 passes, while start March 4
    // with end March 3 fails.
    return startPicker.selectedDate.isPresent()
        && endPicker.selectedDate.isPresent()
        && !startPicker.selectedDate.get().isAfter(
        endPicker.selectedDate.get());
  }

  @Override
  public DatePickerViewModel getEndPicker() {
    return endPicker;
  }

  @Override
  public DatePickerViewModel getStartPicker() {
    return startPicker;
  }
}
