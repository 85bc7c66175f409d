/*
 * Runnable that requests driving directions for its stored waypoint through the DirectionsApi held
 * by PlaceIconHelper.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.geo.entity.TravelMode;

final class DriveDirectionsTask implements Runnable {
    private final PlaceIconHelper card;
    private final Waypoint location;

    DriveDirectionsTask(PlaceIconHelper placeIconHelper, Waypoint waypoint) {
        card = placeIconHelper;
        location = waypoint;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlaceIconHelper placeIconHelper = card;
        Waypoint waypoint = location;
        // A null waypoint produces an empty waypoint list. ImmutableList.of rejects null elements,
        // so null is never passed to it.
        placeIconHelper.directionsService.fetchDirections(DirectionsOptions.defaults().setWaypoints(waypoint != null ? ImmutableList.of(waypoint) : ImmutableList.of()).setTravelMode(TravelMode.DRIVE).build());
    }
}
