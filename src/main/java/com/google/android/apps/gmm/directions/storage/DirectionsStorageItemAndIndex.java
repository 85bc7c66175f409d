/*
 * Pairs a trip with a chosen trip index and resolves that index to its polyline. create checks its
 * arguments before building the concrete value class. getTripStep reads the route data held by the
 * trip, loading the route and decoding the polyline on first use and caching both in that route
 * data.
 */
package com.google.android.apps.gmm.directions.storage;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteInfo;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.routing2.TripInfoProto;

import java.io.Serializable;
import java.util.Locale;

/**
 * Pairs a {@link Trip} with the index of one of its trips.
 */
public abstract class DirectionsStorageItemAndIndex implements Serializable {
    private static final com.google.common.h.c_2 logger =
        com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/p/b/b");

    /**
     * Throws on a null trip but only reports an out-of-range index. With three trips and index 3,
     * "tripIndex:3,tripCount:3" is sent to the logger and the object is still returned.
     */
    public static DirectionsStorageItemAndIndex create(Trip streamItem, int tripIndexParam) {
        if (streamItem == null) {
            throw new NullPointerException();
        }
        int numRoutes = streamItem.routeData.directions.trips.size();
        if (tripIndexParam < 0 || tripIndexParam >= numRoutes) {
            Logger.report(
                new IllegalArgumentException(
                    String.format(
                        Locale.US, "tripIndex:%d,tripCount:%d", tripIndexParam, numRoutes)));
        }
        return new AutoValue_DirectionsStorageItemAndIndex(streamItem, tripIndexParam);
    }

    public abstract Trip getDirectionsStorageItem();

    public abstract int getTripIndex();

    /**
     * Returns the polyline of the trip at the stored index, or null if the trip has none.
     */
    @f.a.a_2
    public final Polyline getTripStep() {
        RouteData directionsRouteData = getDirectionsStorageItem().routeData;
        int tripIndex = getTripIndex();
        RouteInfo tripAtIndex = null;
        // A route is loaded and read only for a non-negative index below the number of route
        // slots.
        if (tripIndex >= 0) {
            if (directionsRouteData.routes.length > tripIndex) {
                directionsRouteData.loadRoute(tripIndex);
                tripAtIndex = directionsRouteData.routes[tripIndex];
            }
        }
        TripInfoProto tripInfo = tripAtIndex.tripInfo;
        // Bit 64 of the trip info flags that polylineIndex is set; without it, and also when the
        // index is past the end of the array, the method returns null.
        if ((tripInfo.bitField0 & 64) == 64) {
            int leg = tripInfo.polylineIndex;
            Polyline[] polyline = directionsRouteData.polylines;
            if (leg < polyline.length) {
                // The decoded polyline is stored back into the shared array, so later calls for
                // the same polylineIndex return the same instance without decoding it again.
                if (directionsRouteData.polylines[leg] == null) {
                    directionsRouteData.polylines[leg] =
                        Polyline.fromProto(directionsRouteData.directions.polylines.get(leg));
                }
                return directionsRouteData.polylines[leg];
            }
        }
        return null;
    }
}
