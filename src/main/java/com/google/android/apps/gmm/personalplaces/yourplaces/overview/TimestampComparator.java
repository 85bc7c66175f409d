/*
 * Orders trips for the planning section; a trip whose destination is null is compared using
 * TimeWindow.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.maps.entity.TimeWindow;
import com.google.maps.entity.Trip;

import java.util.Comparator;

/** Sorts trips by the timestamp of their time window, latest first, then by type, highest first. */
final class TimestampComparator implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    int compare;
    Trip trip = (Trip) obj;
    Trip trip2 = (Trip) obj2;
    TimeWindow timeWindow3 = trip.destination == null ? TimeWindow.DEFAULT_INSTANCE : trip.destination;
    TimeWindow timeWindow4 = trip2.destination == null ? TimeWindow.DEFAULT_INSTANCE : trip2.destination;
    // Example: timestamps 200 and 100 give -1, so the trip at 200 sorts first. With equal
    // timestamps and types 3 and 1, Integer.compare(1, 3) gives -1, so the trip of type 3 sorts
    // first.
    if (timeWindow4.timestampMillis == timeWindow3.timestampMillis) {
      compare = Integer.compare(timeWindow4.type, timeWindow3.type);
    } else if (timeWindow4.timestampMillis < timeWindow3.timestampMillis) {
      compare = -1;
    } else {
      compare = timeWindow4.timestampMillis == timeWindow3.timestampMillis ? 0 : 1;
    }
    return compare;
  }
}
