/*
 * Resolves a station for a possibly null location and reports it to a StationCallback.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.android.apps.gmm.map.geometry.LatLng2;

public interface StationLookup {
    void findStation(@f.a.a_2 LatLng2 location, StationCallback callback);
}
