/*
 * Holds the cache used for station aliases and builds the key under which an alias is stored and
 * read.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;

public class StationCacheKey {
    public final ClockProvider cache;

    @f.b.a_2
    public StationCacheKey(ClockProvider cache){
        this.cache = cache;
    }

    /**
     * The key joins the hex form of the feature id and the location's display string with "@", so
     * H and D give "H@D". The builder is presized to both lengths plus one.
     */
    static String keyOf(FeatureId featureId, LatLng2 location) {
        String featureKey = featureId.toHexString();
        String locationKey = location.toDisplayString();
        int featureKeyLength = String.valueOf(featureKey).length();
        int locationKeyLength = String.valueOf(locationKey).length();
        return (new StringBuilder(featureKeyLength + 1 + locationKeyLength)).append(featureKey).append("@").append(locationKey).toString();
    }
}
