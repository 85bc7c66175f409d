/*
 * Matches station departures that have no departure time, and backs
 * TransitTextFormatter.missingTimePredicate.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.common.base.Predicate;

final class MissingTimeFilter implements Predicate {
    @Override
    public final boolean apply(Object object) {
        return ((StationDeparture) object).getDepartureStop() == null;
    }
}
