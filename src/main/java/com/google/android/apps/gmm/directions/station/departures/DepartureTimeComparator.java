/*
 * Orders station departures by departure time, for use by TransitTextFormatter.sortAndIndex.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.station.view.StationDeparture;

import org.joda.time.ReadableInstant;

import java.util.Comparator;

final class DepartureTimeComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        StationDeparture first = (StationDeparture) object;
        StationDeparture second = (StationDeparture) object2;
        ReadableInstant firstTime = first.getDepartureStop();
        ReadableInstant secondTime = second.getDepartureStop();
        // Departures with no time sort before timed ones, and two null times, or the same
        // instance, compare as equal.
        return firstTime == secondTime ? 0 : firstTime == null ? -1 : secondTime == null ? 1 : firstTime.compareTo(secondTime);
    }
}
