/*
 * Supplies the last known position as a GeoPoint to the camera manager built by
 * MapControllerFactory. It reaches the component's location provider through that factory.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.api.geo.GeoPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.common.base.Supplier;

final class LastKnownLocationProvider implements Supplier<GeoPoint> {
    private final MapControllerFactory owner;

    LastKnownLocationProvider(MapControllerFactory mapControllerFactory) {
        this.owner = mapControllerFactory;
    }

    @Override
    @f.a.a_2
    public final GeoPoint get() {
        LocationFix lastLocation = this.owner.owner.locationProvider.get().getLastLocation();
        // With no fix yet, the supplier returns null, so consumers must handle a missing location.
        if (lastLocation != null) {
            return new GeoPoint(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        return null;
    }
}
