/*
 * Holds the selected reservation date and time in one Calendar that two NumberPickers edit: one
 * picks a day offset from the first available day, the other a half-hour slot. The constructor
 * fixes startDate to midnight of the first available day. It starts the selection at the suggested
 * time if that lies within the 60-day window, and at the first available time otherwise. The day
 * and time listeners write straight into calendar, and getDayOffset, getHalfHourIndex,
 * getSelectedDate and getDateText read it back. The label lists are built once from startDate,
 * moving the shared calendar briefly and then restoring it.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.NumberPicker;

import com.google.android.apps.gmm.place.reservation.viewmodel.DateTimeModel;
import com.google.common.c.bf;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Date/time picker view model.
 */
public final class DateTimePickerModel implements DateTimeModel {

  public DateTimePickerModel(Context context, Date firstAvailable, Date suggested) {
    this(new ContextHolder(context), firstAvailable, suggested);
  }

  private DateTimePickerModel(ContextHolder holder, Date firstAvailable, Date suggested) {
    contextHolder = holder;
    calendar = Calendar.getInstance();

    if (firstAvailable == null) {
      throw new NullPointerException();
    }
    // Zeroing the time fields makes startDate the start of the first available day, the base for
    // all day offsets and labels.
    calendar.setTime(firstAvailable);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    startDate = calendar.getTime();

    if (suggested == null) {
      throw new NullPointerException();
    }
    // Example: with startDate at midnight of day 0, a suggestion 7 days and 20 hours later gives
    // days = 7 and is used; one 60 days later, or one before startDate, is replaced by
    // firstAvailable.
    int days = (int) TimeUnit.MILLISECONDS.toDays(suggested.getTime() - startDate.getTime());
    if (suggested.before(startDate) || days >= 60) {
      calendar.setTime(firstAvailable);
    } else {
      calendar.setTime(suggested);
    }
  }

  /**
   * Returns the highest selectable day offset.
   */
  @Override
  public Integer getMaxDayOffset() {
    // Offsets 0 to 59 match the 60 labels of getDayLabels.
    return 59;
  }

  /**
   * Returns the highest selectable half-hour index.
   */
  @Override
  public Integer getMaxHalfHourIndex() {
    // Index 47 is the last of 48 half-hour slots, matching getTimeLabels.
    return 24 * 2 - 1;
  }

  @Override
  public CharSequence getDateText() {
    return DateUtils.formatDateTime(contextHolder.context, calendar.getTime().getTime(),
        android.text.format.DateUtils.FORMAT_ABBREV_ALL
            | android.text.format.DateUtils.FORMAT_SHOW_DATE
            | android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
            | android.text.format.DateUtils.FORMAT_SHOW_TIME);
  }

  @Override
  public Boolean isAllDay() {
    return false;
  }

  @Override
  public Integer getDayOffset() {
    // Whole days are truncated: a selection 2 days and 19 hours after startDate gives 2.
    return (int) TimeUnit.MILLISECONDS
        .toDays(calendar.getTimeInMillis() - startDate.getTime());
  }

  /**
   * Returns the index of the selected half-hour slot of the day.
   */
  @Override
  public Integer getHalfHourIndex() {
    // Example: 19:45 is 1185 minutes, and 1185 / 30 = 39; minutes within a slot are dropped.
    int minutes = (int) TimeUnit.HOURS.toMinutes(calendar.get(Calendar.HOUR_OF_DAY))
        + calendar.get(Calendar.MINUTE);
    return minutes / 30;
  }

  @Override
  public Date getSelectedDate() {
    return calendar.getTime();
  }

  @Override
  public NumberPicker.OnValueChangeListener getDayChangeListener() {
    return new DayChangeListener(this);
  }

  @Override
  public NumberPicker.OnValueChangeListener getTimeChangeListener() {
    return new TimeChangeListener(this);
  }

  @Override
  public List<String> getDayLabels() {
    final int totalDays = 60;
    // Built on first call and cached, so the labels stay fixed for the life of this model.
    if (dayLabels == null) {
      bf.a(totalDays, "initialArraySize");
      dayLabels = new ArrayList<>(totalDays);
      Date originalDate = calendar.getTime();
      calendar.setTime(startDate);
      for (int day = 0; day < totalDays; ++day) {
        dayLabels.add(DateUtils.formatDateTime(contextHolder.context, calendar.getTime().getTime(),
            android.text.format.DateUtils.FORMAT_ABBREV_ALL
                | android.text.format.DateUtils.FORMAT_SHOW_DATE
                | android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY));
        calendar.add(Calendar.DAY_OF_YEAR, 1);
      }
      // Restoring keeps the user's selection, since calendar is shared with the listeners.
      calendar.setTime(originalDate);
    }
    return dayLabels;
  }

  @Override
  public List<String> getTimeLabels() {
    final int totalMinutes = 60 * 24;
    final int totalValues = totalMinutes / 30;
    if (timeLabels == null) {
      bf.a(totalValues, "initialArraySize");
      timeLabels = new ArrayList<>(totalValues);
      Date originalDate = calendar.getTime();
      // Time labels start at midnight of startDate and step by 30 minutes, so index i is the slot
      // at i * 30 minutes.
      calendar.setTime(startDate);
      for (int index = 0; index < totalValues; ++index) {
        timeLabels.add(DateUtils.formatDateTime(contextHolder.context, calendar.getTime().getTime(),
            android.text.format.DateUtils.FORMAT_SHOW_TIME));
        calendar.add(Calendar.MINUTE, 30);
      }
      calendar.setTime(originalDate);
    }
    return timeLabels;
  }

  private ContextHolder contextHolder;
  /**
   * Public because DayChangeListener and TimeChangeListener write it directly.
   */
  public Calendar calendar;
  private Date startDate;
  private List<String> dayLabels;
  private List<String> timeLabels;
}
