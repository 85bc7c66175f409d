/*
 * Gathers one TileDetails per Departure for a batch of known size. Each addResult or markArrived
 * lowers the remaining count under the instance lock; at zero, countDown passes the collected map
 * to b, or a DepartureLoadException if nothing was added.
 */
package com.google.android.apps.gmm.directions.routes;

import com.google.android.apps.gmm.directions.api.Departure;
import com.google.android.apps.gmm.directions.api.DepartureLoadException;
import com.google.maps.proto.TileDetails;

import java.util.HashMap;
import java.util.Map;

final class RouteBatchFuture extends com.google.common.util.a.d_2<Map<Departure, TileDetails>> {
    private int remaining;
    private final Map<Departure, TileDetails> collected = new HashMap();

    RouteBatchFuture(int remaining) {
        this.remaining = remaining;
    }

    final synchronized void addResult(Departure departure, TileDetails tileDetails) {
        this.collected.put(departure, tileDetails);
        countDown();
    }

    final synchronized void markArrived() {
        countDown();
    }

    /** Completes the future once every expected response has arrived. */
    private final void countDown() {
        this.remaining--;
        if (this.remaining > 0) {
            return;
        }
        // For example, a batch of three with two results and one markArrived ends with a two-entry
        // map, while three markArrived calls end with the exception.
        if (this.collected.isEmpty()) {
            b(new DepartureLoadException());
        } else {
            b(this.collected);
        }
    }
}
