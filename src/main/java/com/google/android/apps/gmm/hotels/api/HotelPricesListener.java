/*
 * Receives the result of a hotel price search: a map keyed by feature id, or an error.
 */
package com.google.android.apps.gmm.hotels.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.proto.Waypoint5;

import java.util.Map;

public interface HotelPricesListener {
    void onPricesLoaded(Map<FeatureId, Waypoint5> list);

    void onError();
}
