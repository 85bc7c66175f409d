/*
 * Orders pairs of departure time and departure by the seconds of their TimeInfo, earliest first.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.common.a.be;
import com.google.maps.routing2.TimeInfo;

import java.util.Comparator;

final class ByTimeComparator implements Comparator<be<TimeInfo, StationDeparture>> {
  ByTimeComparator() {
  }

  @Override
  public final int compare(
      be<TimeInfo, StationDeparture> a, be<TimeInfo, StationDeparture> b) {
    long as = a.a.seconds;
    long bs = b.a.seconds;
    // Compares the two values instead of subtracting them, so widely separated second counts
    // cannot overflow an int result; equal seconds give 0.
    return as < bs ? -1 : (as > bs ? 1 : 0);
  }
}
