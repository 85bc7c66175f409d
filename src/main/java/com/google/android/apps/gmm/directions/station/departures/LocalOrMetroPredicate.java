/*
 * Accepts only lines whose transit mode is LOCAL or METRO; StationInfo uses it to choose its
 * grouped lines.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.common.base.Predicate;
import com.google.maps.proto.TransitMode;

final class LocalOrMetroPredicate implements Predicate<StationTransitSummary> {
  LocalOrMetroPredicate() {
  }

  @Override
  public final boolean apply(StationTransitSummary line) {
      return line.getTransitMode() == TransitMode.LOCAL
          || line.getTransitMode() == TransitMode.METRO;
  }
}
