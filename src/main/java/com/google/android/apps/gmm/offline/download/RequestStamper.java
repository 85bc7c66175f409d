/*
 * One step in the request chain that adds stored location areas. When a location store is present,
 * it loads entries from that store and maps them through PathProtoBuilder onto the incoming
 * builder. Otherwise it passes the builder through unchanged as an already-completed future.
 */
package com.google.android.apps.gmm.offline.download;

import com.google.au.proto.RouteQueryBuilder;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Adds stored location areas to incoming route query builders.
 */
public final class RequestStamper implements RequestProcessor {
    private final com.google.android.libraries.time.Clock clock;

    @f.a.a_2 private final com.google.android.apps.gmm.location.storage.api.LocationEntryStore locationProvider;
    private final Executor executor;

    @f.b.a_2
    public RequestStamper(
        com.google.android.libraries.time.Clock clock, Executor executor, @f.a.a_2 com.google.android.apps.gmm.location.storage.api.LocationEntryStore locationProvider) {
        this.clock = clock;
        this.executor = executor;
        this.locationProvider = locationProvider;
    }

    @Override
    public cc<RouteQueryBuilder> process(RouteQueryBuilder request) {
        if (locationProvider == null) {
            return request != null ? new bz<>(request) : bz.a;
        } else {
            // The current time in whole seconds, truncated: 1500999 ms becomes 1500.
            long cutoff = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
            cc cellLocations = locationProvider.loadSince(cutoff);
            // Completes with the same builder, now holding the regions, once loading finishes; a
            // load failure fails this future, and start's fallback then passes the previous
            // builder on.
            return s.a(
                cellLocations, new PathProtoBuilder(request), executor);
        }
    }
}
