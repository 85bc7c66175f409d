/*
 * Handles the reply to one departure's request. A success whose status maps to FIRST_VALUE adds
 * the TileDetails to the batch and then the cache; one mapping to THIRD_VALUE only counts the
 * batch down; any other status leaves the batch untouched. A failure counts it down with no
 * result.
 */
package com.google.android.apps.gmm.directions.routes;

import com.google.android.apps.gmm.directions.api.Departure;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.Options2;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitFeatureFlags;

final class RouteResponseListener implements RpcCallback {
    private final Departure request;
    private final RouteBatchFuture batch;
    private final RouteCache cache;

    RouteResponseListener(Departure departure, RouteBatchFuture routeBatchFuture, RouteCache routeCache) {
        this.request = departure;
        this.batch = routeBatchFuture;
        this.cache = routeCache;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        Options2 options2 = (Options2) obj;
        int forNumber = TransitFeatureFlags.forNumber(options2.statusCode);
        if (forNumber == 0) {
            forNumber = TransitFeatureFlags.SECOND_VALUE;
        }
        if (forNumber == TransitFeatureFlags.FIRST_VALUE) {
            TileDetails tileDetails = options2.tileDetails;
            if (tileDetails == null) {
                // A null payload is swapped for the default instance because RouteCache.getCached
                // uses null to mean a miss.
                tileDetails = TileDetails.DEFAULT_INSTANCE;
            }
            // The batch is fed before the cache write, so the batch may complete before the entry
            // can be served from the cache.
            this.batch.addResult(this.request, tileDetails);
            this.cache.put(this.request, tileDetails);
            return;
        }
        forNumber = TransitFeatureFlags.forNumber(options2.statusCode);
        if (forNumber == 0) {
            forNumber = TransitFeatureFlags.SECOND_VALUE;
        }
        if (forNumber == TransitFeatureFlags.THIRD_VALUE) {
            this.batch.markArrived();
        }
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        // If every departure in a batch fails, nothing is collected and countDown passes a
        // DepartureLoadException to b.
        this.batch.markArrived();
    }
}
