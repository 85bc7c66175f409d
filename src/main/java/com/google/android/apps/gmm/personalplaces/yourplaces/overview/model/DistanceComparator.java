/*
 * Sorts place overview items by straight-line distance from one stored user location, so nearer
 * items come first. Each compare call measures both items' route points against that location and
 * caches nothing between calls.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;

import java.util.Comparator;

// Orders items by straight-line distance from the given location; every item must have a route point.
public final class DistanceComparator implements Comparator<PlaceOverviewItem> {
    private final LocationFix userLocation;

    public DistanceComparator(LocationFix userLocation) {
        this.userLocation = userLocation;
    }

    @Override
    public final int compare(PlaceOverviewItem a, PlaceOverviewItem b) {
        LatLng2 aLocation = a.getRoutePoint();
        // A missing route point makes the sort fail instead of placing the item first or last.
        if (aLocation == null) {
            throw new NullPointerException();
        }
        LatLng2 bLocation = b.getRoutePoint();
        if (bLocation == null) {
            throw new NullPointerException();
        }
        float[] aResults = new float[1];
        // distanceBetween writes its result into the first element of the one-element array.
        LocationFix.distanceBetween(this.userLocation.getLatitude(), this.userLocation.getLongitude(), aLocation.latitude, aLocation.longitude, aResults);
        Float aDistance = aResults[0];
        float[] bResults = new float[1];
        LocationFix.distanceBetween(this.userLocation.getLatitude(), this.userLocation.getLongitude(), bLocation.latitude, bLocation.longitude, bResults);
        // The sort is ascending. For example, with distances 120 and 450 this returns a negative
        // number, so a sorts before b.
        return aDistance.compareTo(Float.valueOf(bResults[0]));
    }
}
