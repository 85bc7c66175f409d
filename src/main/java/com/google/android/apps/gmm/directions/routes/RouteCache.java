/*
 * Caches TileDetails per Departure for 30 seconds using the injected Clock. Every lookup evicts
 * stale entries before reading and every put evicts after writing, all under the instance lock, so
 * an expired entry is never returned.
 */
package com.google.android.apps.gmm.directions.routes;

import com.google.android.apps.gmm.directions.api.Departure;
import com.google.android.libraries.time.Clock;
import com.google.maps.proto.TileDetails;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class RouteCache {
    /** Entries older than this are evicted. */
    private static final long ttlMillis = TimeUnit.SECONDS.toMillis(30);
    private final Map<Departure, CacheEntry> entries = new HashMap();
    private final Clock clock;

    @Inject
    public RouteCache(Clock clock) {
        this.clock = clock;
    }

    @Nullable
    public final synchronized TileDetails getCached(Departure departure) {
        evictExpired();
        CacheEntry cacheEntry = (CacheEntry) this.entries.get(departure);
        return cacheEntry != null ? cacheEntry.route : null;
    }

    public final synchronized void put(Departure departure, TileDetails tileDetails) {
        // Putting an existing departure replaces its entry and restarts its 30-second window.
        this.entries.put(departure, new CacheEntry(this.clock.now(), tileDetails));
        evictExpired();
    }

    private final synchronized void evictExpired() {
        Iterator it = this.entries.entrySet().iterator();
        while (it.hasNext()) {
            // The test is strict: an entry stored at 1000 ms is kept at 31000 ms (age exactly
            // 30000) and removed at 31001 ms; removal goes through the iterator so the map can
            // shrink mid-loop.
            if (this.clock.now() - ((CacheEntry) ((Map.Entry) it.next()).getValue()).timestampMs > ttlMillis) {
                it.remove();
            }
        }
    }
}
