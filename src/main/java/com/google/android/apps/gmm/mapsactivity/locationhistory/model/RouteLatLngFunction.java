/*
 * Guava Function that maps an ItemEntry3 to a LatLng2 from its point's latitude and longitude. A
 * null point is read as the CoordinatePair default instance, so it still yields a LatLng2. Any
 * other input type throws ClassCastException.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.ItemEntry3;
import com.google.common.base.Function;
import com.google.maps.proto.CoordinatePair;

final class RouteLatLngFunction implements Function {
    RouteLatLngFunction() {
    }

    @Override
    public Object apply(Object obj) {
        CoordinatePair coordinatePair = ((ItemEntry3) obj).point;
        if (coordinatePair == null) {
            coordinatePair = CoordinatePair.defaultInstance;
        }
        return new LatLng2(coordinatePair.latitude, coordinatePair.longitude);
    }
}
