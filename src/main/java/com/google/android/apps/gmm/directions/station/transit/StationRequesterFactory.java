/*
 * Holds six injected providers: the station route callback, the alias cache holder, two executors,
 * the analytics logger and resources. Any null provider is refused at construction. checkNotNull
 * identifies a null argument by its one-based position in the constructor's parameter list, so the
 * failure message shows which provider was missing.
 */
package com.google.android.apps.gmm.directions.station.transit;

import android.content.res.Resources;

import com.google.android.apps.gmm.directions.api.StationRouteCallback;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import java.util.concurrent.Executor;

public final class StationRequesterFactory {

    public final f.b.b_2<StationRouteCallback> requesterProvider;
    public final f.b.b_2<StationCacheKey> stationKeysProvider;
    public final f.b.b_2<Executor> executorProvider;
    public final f.b.b_2<Executor> backgroundExecutorProvider;
    public final f.b.b_2<AnalyticsLogger> featureProvider;
    public final f.b.b_2<Resources> resourcesProvider;

    @f.b.a_2
    public StationRequesterFactory(
            f.b.b_2<StationRouteCallback> requesterProvider,
            f.b.b_2<StationCacheKey> stationKeysProvider,
            f.b.b_2<Executor> executorProvider,
            f.b.b_2<Executor> backgroundExecutorProvider,
            f.b.b_2<AnalyticsLogger> featureProvider,
            f.b.b_2<Resources> resourcesProvider) {

        // Indexes follow the parameter order, so a null executorProvider fails with a message
        // ending in index 3.
        this.requesterProvider = checkNotNull(requesterProvider, 1);
        this.stationKeysProvider = checkNotNull(stationKeysProvider, 2);
        this.executorProvider = checkNotNull(executorProvider, 3);
        this.backgroundExecutorProvider = checkNotNull(backgroundExecutorProvider, 4);
        this.featureProvider = checkNotNull(featureProvider, 5);
        this.resourcesProvider = checkNotNull(resourcesProvider, 6);
    }


    /**
     * Check if parameter is null and throw NPE exception, otherwise return the param
     * @param reference - the param to check
     * @param number - the param index
     * @param <T> - the param class
     * @return - the param if it's not null
     */
    public static <T> T checkNotNull(T reference, int number) {
        if (reference == null) {
            // Capacity 93 leaves room for the 82-character fixed text plus the index digits.
            throw new NullPointerException(
                    (new StringBuilder(93))
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(number).toString());
        } else {
            return reference;
        }
    }
}
