/*
 * One row of a business-hours list, holding an optional time range and rendering it as start and
 * end text, where an all-zero range means open 24 hours. The row's bindings and setHours report to
 * a BusinessHoursListener, which adds, updates, removes, clears or sorts the surrounding list.
 * Equality and hash look at the range alone, so two rows with the same hours count as equal.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;

import com.google.android.apps.gmm.reportaproblem.common.form.SectionRowModel;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.Arrays;

public final class BusinessHoursItem implements SectionRowModel {

  private final Context context;
  private final BusinessHoursListener listener;

  /**
   * Null means no hours are set, and the name, value and summary text are then all empty.
   */
  @f.a.a_2
  public TimeRange hours;

  public BusinessHoursItem(
      Context context,
      BusinessHoursListener listener,
      @f.a.a_2
      TimeRange hours) {
    this.context = context;
    this.listener = listener;
    this.hours = hours;
  }

  /**
   * Selected here means the range runs from 0:00 to 0:00, the open-24-hours case; a null range is
   * never selected.
   */
  @Override
  public Boolean isSelected() {
    TimeRange candidate = this.hours;
    return Boolean.valueOf(candidate != null
        && candidate.getStartHour() == 0 && candidate.getStartMinute() == 0
        && candidate.getEndHour() == 0 && candidate.getEndMinute() == 0);
  }

  @Override
  public String getName() {
    String result;
    TimeRange candidate = hours;
    if (candidate == null) {
      result = "";
    } else if (candidate.getStartHour() == 0 && candidate.getStartMinute() == 0
        && candidate.getEndHour() == 0 && candidate.getEndMinute() == 0) {
      result = context.getString(R.string.BUSINESS_HOURS_OPEN_24_HOURS_SUMMARY_EXPANSION);
    } else {
      // Whitespace is replaced with non-breaking spaces so a formatted time is not split across
      // two lines.
      result = TimeFormatter.formatClockTime(
          context, candidate.getStartHour(), candidate.getStartMinute(), 0).replaceAll("\\s", "\u00a0");
    }
    return result;
  }

  @Override
  public String getValue() {
    String result;
    TimeRange candidate = hours;
    if (candidate == null) {
      result = "";
    } else if (candidate.getStartHour() == 0 && candidate.getStartMinute() == 0
        && candidate.getEndHour() == 0 && candidate.getEndMinute() == 0) {
      // In the 24-hour case the name carries all the text, so the value stays empty.
      result = "";
    } else {
      result = TimeFormatter.formatClockTime(context, candidate.getEndHour(),
          candidate.getEndMinute(), 0).replaceAll("\\s", "\u00a0");
    }
    return result;
  }

  @Override
  public String toString() {
    String result;
    TimeRange candidate = this.hours;
    if (candidate == null) {
      result = "";
    } else if (candidate.getStartHour() == 0 && candidate.getStartMinute() == 0
        && candidate.getEndHour() == 0 && candidate.getEndMinute() == 0) {
      result = context.getString(R.string.BUSINESS_HOURS_OPEN_24_HOURS_SUMMARY_EXPANSION);
    } else {
      // A normal range puts the start text from getName and the end text from getValue into the
      // timespan summary string.
      result = context.getString(R.string.BUSINESS_HOURS_TIMESPAN_SUMMARY,
          getName(), getValue());
    }
    return result;
  }

  @Override
  public DefaultInstanceHolder getNameBinding() {
    // Each call reports this row to the listener's add method.
    listener.add(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getValueBinding() {
    // Only a row with a range that is set and not open 24 hours is passed to the listener's
    // update.
    if (!isSelected() && hours != null) {
      listener.update(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getClickBinding() {
    listener.remove(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Sets a new time range on this element; clears the entries when it is null and asks for the
   * list to sort itself when it changed.
   * @param hours The new range.
   */
  public void setHours(@f.a.a_2 TimeRange hours) {
    // A null range first clears the listener's current entries, before the new value is stored.
    if (hours == null) {
      listener.clear();
    }
    TimeRange previousValue = this.hours;
    this.hours = hours;
    // The range is stored before the row is unbound and the list possibly sorted, so both see the
    // new value.
    CurvularViews.unbind(this);
    if (!com.google.common.a.ba.a(previousValue, hours)) {
      listener.sort();
    }
  }

  @Override
  public boolean equals(@f.a.a_2 Object obj) {
    boolean result;
    if (obj instanceof BusinessHoursItem) {
      result = com.google.common.a.ba.a(hours, ((BusinessHoursItem) obj).hours);
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Hashing only the range keeps hashCode consistent with equals.
    return Arrays.hashCode(new Object[] { hours });
  }

  @Override
  public Object clone() {
    // The copy shares its context, listener and range object with this row.
    return new BusinessHoursItem(context, listener, hours);
  }

}
