/*
 * Abstract path value holding an immutable list of LatLng2 points and an immutable list of
 * HistoryStop entries.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.collect.ImmutableList;

public abstract class HistoryPath {
    public abstract ImmutableList<LatLng2> getPoints();

    public abstract ImmutableList<HistoryStop> getStops();
}
