/*
 * Injectable navigation callback. It builds single-destination DirectionsOptions either from a
 * transit request proto or from a place, then defers showing them on the NavigationView. For a
 * request, presence bits choose which fields feed the waypoint's query, coordinate and feature id.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.actions.api.NavigationCallback;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.auto.api.NavigationView;
import com.google.au.proto.TransitRequest2;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;

import dagger.Lazy;

import javax.inject.Inject;

public final class RouteRequestFactory implements NavigationCallback {

    public final Lazy<NavigationView> navigationProvider;

    @Inject
    public RouteRequestFactory(Lazy<NavigationView> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public final Runnable navigateToRequest(TransitRequest2 request) {
        LatLng2 coordinate = null;
        // Bit 4 of bitField0 marks the destination as present. Without it, the coordinate stays
        // null.
        if ((request.bitField0 & 4) == 4) {
            GeoPoint destination;
            // A set bit with a null destination field falls back to GeoPoint.DEFAULT_INSTANCE,
            // whose coordinates are then used.
            if (request.destination == null) {
                destination = GeoPoint.DEFAULT_INSTANCE;
            } else {
                destination = request.destination;
            }

            if (destination != null) {
                coordinate = new LatLng2((destination.latitude_), (destination.longitude_));
            }
        }

        String query;
        // When bit 2 is set, sessionToken is used as the query. Otherwise the coordinate's query
        // string is used. For example, with bits 2 and 4 both set, the token wins and the
        // coordinate is still attached to the waypoint.
        if ((request.bitField0 & 2) == 2) {
            query = request.sessionToken;
        } else if (coordinate != null) {
            query = coordinate.toQueryString();
        } else {
            query = null;
        }

        DirectionsOptionsBuilder builder = DirectionsOptions.defaults();
        PlaceMarkerBuilder marker = Waypoint.builder();
        marker.query = query;
        // A requestId that does not parse gives a null feature id.
        marker.featureId = FeatureId.parseOrNull(request.requestId);
        marker.coordinate = coordinate;
        // The options carry exactly one waypoint, built from the marker, and nothing else is set
        // on the defaults.
        DirectionsOptions options = builder.setWaypoints(en.a(new Waypoint(marker))).build();

        return new RouteParamsRunnable(this, options);
    }

    @Override
    public final Runnable navigateToPlace(Place place) {
        // A place without a waypoint gives en.c() instead of en.a of the waypoint.
        DirectionsOptionsBuilder builder = DirectionsOptions.defaults();
        Waypoint waypoint = place.getWaypoint();
        return new RouteRequestRunnable(
                this, builder.setWaypoints(
                        waypoint != null ? en.a(waypoint) : en.c()).build());
    }

}
