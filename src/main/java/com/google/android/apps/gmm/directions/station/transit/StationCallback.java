/*
 * Result callback for TileDetails that can also receive a resolved station through onStation.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.util.a.bj;
import com.google.maps.proto.TileDetails;

interface StationCallback extends bj<TileDetails> {
    void onStation(FeatureId station, boolean fromCache);
}
