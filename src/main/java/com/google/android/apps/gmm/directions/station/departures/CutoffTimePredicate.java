/*
 * Keeps a departure when it has no departure stop time, or when that time tested with b against
 * the cutoff gives false; the cutoff is fixed when the predicate is built.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.common.a.bi;

/**
 * Predicate that filters stops to show up to a certain time.
 */
final class CutoffTimePredicate implements bi {

  private final org.b.a.ah cutoffTime;

  @Override
  public final boolean a(Object o) {
    org.b.a.ah cutoff = cutoffTime;
    org.b.a.ah departureTime = ((StationDeparture) o).getDepartureStop();
    return departureTime == null ? true : !departureTime.b(cutoff);
  }

  CutoffTimePredicate(org.b.a.ah cutoff) {
    this.cutoffTime = cutoff;
  }
}
