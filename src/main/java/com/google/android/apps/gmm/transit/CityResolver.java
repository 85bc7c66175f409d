/*
 * Resolves a coordinate to the first TransitRegion whose center lies within a distance limit,
 * which is read once from the server notification settings.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.map.api.model.GeoCoordinate;
import com.google.android.apps.gmm.map.api.model.LatLngE6;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.ClientSettings;

public final class CityResolver {
    private final int maxDistance;

    @f.b.a_2
    public CityResolver(ServerParameters serverParameters) {
        ClientSettings settings = serverParameters.getNotificationsParameters().clientSettings;
        // Missing settings fall back to the default instance, so the limit is fixed when the
        // object is constructed.
        maxDistance = (settings == null ? ClientSettings.DEFAULT_INSTANCE : settings).maxBytes;
    }

    public final TransitRegion findCity(GeoCoordinate loc) {
        if (loc == null) {
            return TransitRegion.UNKNOWN;
        }
        // Coordinates converted to microdegrees.
        LatLngE6 latLngE6 = new LatLngE6((int) (loc.latitude * 1000000.0d), (int) (loc.longitude * 1000000.0d));
        // Regions are tested in declaration order and the first one in range wins, so overlapping
        // regions resolve to the earlier constant. The int cast above truncates toward zero, so
        // -33.5 becomes -33500000.
        for (TransitRegion city : TransitRegion.values()) {
            if (city.centerPoint.distanceTo(latLngE6) <= maxDistance) {
                return city;
            }
        }
        return TransitRegion.UNKNOWN;
    }
}
