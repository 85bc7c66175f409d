/*
 * Builds SuggestFetch instances, pairing injected Providers for the shared services with per-query
 * arguments passed to create. Each Provider's get is called on every create call. Every reference
 * argument not marked @Nullable is checked for null before the fetch is constructed.
 */
package com.google.android.apps.gmm.suggest.fetch;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.shared.device.PreferenceStore;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileSuggestRpc;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.SearchRequest2;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class SuggestFetchFactory {
    private final Provider<PreferenceStore> connectivityProvider;
    private final Provider<TactileSuggestRpc> requestManagerProvider;
    private final Provider<RequestSender> offlineStoreProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<ExecutorProvider> schedulerProvider;

    @Inject
    public SuggestFetchFactory(Provider<PreferenceStore> connectivity, Provider<TactileSuggestRpc> requestManager, Provider<RequestSender> offlineStore, Provider<Clock> clock, Provider<ExecutorProvider> scheduler) {
        // A null Provider fails here, at construction, using the same index its value gets in
        // create.
        this.connectivityProvider = checkNotNull(connectivity, 1);
        this.requestManagerProvider = checkNotNull(requestManager, 2);
        this.offlineStoreProvider = checkNotNull(offlineStore, 3);
        this.clockProvider = checkNotNull(clock, 4);
        this.schedulerProvider = checkNotNull(scheduler, 5);
    }

    public final SuggestFetch create(NetworkEventLogger networkEventLogger, SearchRequest2 request, boolean onlyOnline, SuggestUtil suggestUtil, SuggestResultSink callback,
            @Nullable LocationFix secondaryLocation, @Nullable LocationFix primaryLocation, ThreadType executor, long nearbyThreshold, long defaultThreshold, long timeout) {
        // Argument indexes follow the SuggestFetch constructor's parameter positions. Position 8
        // (onlyOnline), 11 and 12 (the locations) and 14 to 16 (the longs) are not checked, being
        // primitive or @Nullable; suggestUtil is checked as 9.
        return new SuggestFetch(checkNotNull(this.connectivityProvider.get(), 1), checkNotNull(this.requestManagerProvider.get(), 2),
                checkNotNull(this.offlineStoreProvider.get(), 3),
                checkNotNull(this.clockProvider.get(), 4), checkNotNull(this.schedulerProvider.get(), 5), checkNotNull(networkEventLogger, 6),
                checkNotNull(request, 7), onlyOnline, checkNotNull(suggestUtil, 9), checkNotNull(callback, 10), secondaryLocation, primaryLocation,
                checkNotNull(executor, 13), nearbyThreshold, defaultThreshold, timeout);
    }

    /**
     * Returns reference unchanged, or throws NullPointerException naming the 1-based argument
     * index; for example, a null callback reports index 10.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
}
