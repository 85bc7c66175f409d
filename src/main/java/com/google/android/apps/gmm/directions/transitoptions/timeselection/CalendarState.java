/*
 * Holds the chosen date and time, truncated to the minute, and a flag for whether the current time
 * is used instead. It also keeps the owning controller so that edits can reach its change
 * callback.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import com.google.android.apps.gmm.directions.departure.RouteRequests;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Encapsulates the selected date and time, and whether we use the current time.
 */
public final class CalendarState implements Serializable {

  public final TransitTimeController owner;

  public boolean usesCurrentTime;

  public final Calendar calendar;

  public CalendarState(TransitTimeController owner, long currentMillis, boolean usesCurrentTime) {
    this.owner = owner;
    this.usesCurrentTime = false;

    long truncatedTime = RouteRequests.truncateToMinute(currentMillis);
    // The calendar uses UTC, so its fields read the millis with no device time-zone offset
    // applied.
    this.calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    this.calendar.clear();
    this.calendar.setTimeInMillis(truncatedTime);
    this.usesCurrentTime = usesCurrentTime;
  }

}
