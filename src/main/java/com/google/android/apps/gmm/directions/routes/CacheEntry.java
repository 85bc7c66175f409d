/*
 * Pairs a TileDetails with the clock reading at insertion, which RouteCache compares against its
 * expiry window.
 */
package com.google.android.apps.gmm.directions.routes;

import com.google.maps.proto.TileDetails;

final class CacheEntry {
    public final long timestampMs;
    public final TileDetails route;

    CacheEntry(long timestampMs, TileDetails tileDetails) {
        this.timestampMs = timestampMs;
        this.route = tileDetails;
    }
}
