/*
 * Backs a three-wheel duration picker. The constructor rounds the initial duration to whole
 * minutes and clamps it to just under 32 days. It then fills label and millisecond value lists for
 * days, hours and minutes, and sets the selected index for each. The listener getters return new
 * objects that write a wheel's index back into the public selected fields, which
 * DurationConfirmListener reads against the value lists to rebuild a duration.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.content.Context;
import android.widget.NumberPicker;

import com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingTimePickerModel;
import com.google.android.apps.maps.R;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Picker model for a parking duration in days, hours and minutes.
 */
public final class ParkingTimePicker implements ParkingTimePickerModel {

  /**
   * Number of days that bounds the duration.
   */
  private static final long MAX_DAYS = 32;

  /**
   * Max allowed duration in ms.
   */
  private static final long MAX_DURATION_MS =
      TimeUnit.DAYS.toMillis(MAX_DAYS) - TimeUnit.MINUTES.toMillis(1);

  /**
   * Current Android Context.
   */
  private final Context context;

  /**
   * Labels for # of days.
   */
  private List<String> dayLabels = ImmutableList.of();

  /**
   * Current selected # of days.
   */
  public int selectedDays;

  /**
   * Values for # of days in ms.
   */
  public List<Long> dayValues = ImmutableList.of();

  /**
   * Labels for hours for picker.
   */
  private List<String> hourLabels = ImmutableList.of();

  /**
   * Current selected # of hours.
   */
  public int selectedHours;

  /**
   * Values for hours for picker.
   */
  public List<Long> hourValues = ImmutableList.of();

  /**
   * Labels for minutes for picker.
   */
  private List<String> minuteLabels = ImmutableList.of();

  /**
   * Current selected # of minutes.
   */
  public int selectedMinutes;

  /**
   * Values for minutes for picker.
   */
  public List<Long> minuteValues = ImmutableList.of();

  /**
   * Splits the input into days, hours, minutes and seconds with integer division; milliseconds
   * below a second are dropped.
   */
  public ParkingTimePicker(Context context, long initialParkingTimeMs) {
    this.context = context;
    long adjustedTime = initialParkingTimeMs;
    long totalDays = adjustedTime / TimeUnit.DAYS.toMillis(1);
    adjustedTime %= TimeUnit.DAYS.toMillis(1);
    long totalHours = adjustedTime / TimeUnit.HOURS.toMillis(1);
    adjustedTime %= TimeUnit.HOURS.toMillis(1);
    long totalMinutes = adjustedTime / TimeUnit.MINUTES.toMillis(1);
    adjustedTime %= TimeUnit.MINUTES.toMillis(1);
    long totalSeconds = adjustedTime / TimeUnit.SECONDS.toMillis(1);
    // Round up a minute if needed.
    if (totalSeconds >= (TimeUnit.MINUTES.toSeconds(1) / 2)) {
      // Seconds from 30 upward round the minute up, so 1 min 29 s stays 1 min and 1 min 30 s
      // becomes 2 min.
      totalMinutes += 1;
    }
    // Carry over full hours and days.
    if (totalMinutes >= TimeUnit.HOURS.toMinutes(1)) {
      // One carry step suffices because rounding adds at most one minute: 23 h 59 min 40 s rounds
      // to 60 minutes, carries to 24 hours and then to 1 day 0 h 0 min.
      totalHours += 1;
      totalMinutes -= TimeUnit.HOURS.toMinutes(1);
    }
    if (totalHours >= TimeUnit.DAYS.toHours(1)) {
      totalDays += 1;
      totalHours -= TimeUnit.DAYS.toHours(1);
    }
    initialParkingTimeMs = 0
        + TimeUnit.DAYS.toMillis(totalDays)
        + TimeUnit.HOURS.toMillis(totalHours)
        + TimeUnit.MINUTES.toMillis(totalMinutes);
    // Clamps to between 0 and MAX_DURATION_MS, which is 31 days 23 h 59 min. A negative input
    // selects all zeros, and anything rounding to 32 days or more selects the top entries.
    initialParkingTimeMs = Math.min(MAX_DURATION_MS, Math.max(initialParkingTimeMs, 0));

    if (context == null) {
      throw new NullPointerException();
    }
    Preconditions.checkArgument(32 >= 0, "%s cannot be negative but was: %s", "initialArraySize", 32);
    this.dayLabels = new ArrayList<>(32);
    Preconditions.checkArgument(32 >= 0, "%s cannot be negative but was: %s", "initialArraySize", 32);
    this.dayValues = new ArrayList<>(32);
    // Creates 32 entries for 0 through 31 days, and the clamp keeps selectedDays within them; for
    // 1 day 5 h 3 min it is 1.
    for (int index = 0; index <= 31; index++) {
      this.dayLabels.add(this.context.getResources().getQuantityString(
              R.plurals.DA_DAYS, index, index));
      this.dayValues.add((long) TimeUnit.DAYS.toMillis(index));
    }
    this.selectedDays = (int) (initialParkingTimeMs / TimeUnit.DAYS.toMillis(1));

    if (context == null) {
      throw new NullPointerException();
    }
    Preconditions.checkArgument(24 >= 0, "%s cannot be negative but was: %s", "initialArraySize", 24);
    this.hourLabels = new ArrayList<>(24);
    Preconditions.checkArgument(24 >= 0, "%s cannot be negative but was: %s", "initialArraySize", 24);
    this.hourValues = new ArrayList<>(24);
    for (int hour = 0; hour < 24; hour++) {
      this.hourLabels.add(
          this.context.getResources().getQuantityString(
              R.plurals.DA_HOURS_ABBREVIATED, hour, hour));
      this.hourValues.add((long) TimeUnit.HOURS.toMillis(hour));
    }
    // Hours left after removing whole days, 5 for 1 day 5 h 3 min.
    this.selectedHours =
        (int)
            (initialParkingTimeMs % TimeUnit.DAYS.toMillis(1) / TimeUnit.HOURS.toMillis(1));

    if (context == null) {
      throw new NullPointerException();
    }
    // A minute count that is not a multiple of 5 gets its own entry after the preceding 5-minute step.
    long minuteCount = initialParkingTimeMs % TimeUnit.HOURS.toMillis(1)
        / TimeUnit.MINUTES.toMillis(1);
    // For 17 minutes, selectedMinutes starts at 17 / 5 = 3 and becomes 4 because 17 is not a
    // multiple of 5. The list gets 13 entries (0, 5, 10, 15, 17, 20 … 55), so index 4 is 17. For
    // 30 minutes the index is 6 and the list keeps its 12 steps.
    int minuteCountInt = (int) minuteCount;
    this.selectedMinutes = minuteCountInt / 5;
    int expectedCount = 12;
    if (minuteCount % 5 != 0) {
      expectedCount = 13;
      // Select the extra entry.
      this.selectedMinutes += 1;
    }
    Preconditions.checkArgument(expectedCount >= 0, "%s cannot be negative but was: %s", "initialArraySize", expectedCount);
    this.minuteLabels = new ArrayList<>(expectedCount);
    Preconditions.checkArgument(expectedCount >= 0, "%s cannot be negative but was: %s", "initialArraySize", expectedCount);
    this.minuteValues = new ArrayList<>(expectedCount);
    for (int index = 0; index < 12; index++) {
      int minuteValue = 5 * index;
      this.minuteLabels.add(this.context.getResources().getQuantityString(
          R.plurals.DA_MINUTES_ABBREVIATED, minuteValue, minuteValue));
      this.minuteValues.add((long) TimeUnit.MINUTES.toMillis(minuteValue));
      // The extra entry goes right after the step just below the count, here 15 < 17 < 20; only
      // one step can satisfy this, so at most one entry is added.
      if (minuteValue < minuteCount && (minuteValue + 5) > minuteCount) {
        this.minuteLabels.add(
            this.context.getResources().getQuantityString(
                R.plurals.DA_MINUTES_ABBREVIATED, minuteCountInt, minuteCountInt));
        this.minuteValues.add((long) TimeUnit.MINUTES.toMillis(minuteCountInt));
      }
    }
  }

  @Override
  public final Integer getSelectedDays() {
    return selectedDays;
  }

  @Override
  public final Integer getSelectedHours() {
    return selectedHours;
  }

  @Override
  public final Integer getSelectedMinutes() {
    return selectedMinutes;
  }

  /**
   * Returns the last index, not the size: 31 for days, 23 for hours, and 11 or 12 for minutes.
   */
  @Override
  public final Integer getDayCount() {
    return dayLabels.size() - 1;
  }

  @Override
  public final Integer getHourCount() {
    return hourLabels.size() - 1;
  }

  @Override
  public final Integer getMinuteCount() {
    return minuteLabels.size() - 1;
  }

  @Override
  public final Boolean isCustomEnabled() {
    return false;
  }

  /**
   * Each call builds a new listener bound to this picker, so all of them write into the same
   * selected fields.
   */
  @Override
  public final NumberPicker.OnValueChangeListener getDayListener() {
    return new DayChangeListener(this);
  }

  @Override
  public final NumberPicker.OnValueChangeListener getHourListener() {
    return new HourChangeListener(this);
  }

  @Override
  public final NumberPicker.OnValueChangeListener getMinuteListener() {
    return new MinuteChangeListener(this);
  }

  /**
   * Returns the list itself, not a copy; each label's index matches its value's index, since both
   * were added in the same loop.
   */
  @Override
  public final List<String> getDayLabels() {
    return this.dayLabels;
  }

  @Override
  public final List<String> getHourLabels() {
    return this.hourLabels;
  }

  @Override
  public final List<String> getMinuteLabels() {
    return this.minuteLabels;
  }
}
