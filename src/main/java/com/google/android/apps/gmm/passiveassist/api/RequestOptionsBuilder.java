/*
 * Fluent contract for assembling RequestOptions: every setter returns a builder so calls can
 * chain, and build() produces the finished options. RequestOptions.builder() returns one already
 * filled with defaults, and toBuilder() returns one made from existing options.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.util.a.cx;

import java.util.List;
import java.util.Set;

public abstract class RequestOptionsBuilder {
    public abstract RequestOptionsBuilder setSurfaceIds(List<String> surfaceIds);

    /**
     * This setter takes a set while setContentTypesArray takes varargs. RequestOptions.builder()
     * calls only the array form, and passes an empty array.
     */
    public abstract RequestOptionsBuilder setContentTypes(Set<DataType<?>> contentTypes);

    public abstract RequestOptionsBuilder setContentTypesArray(DataType... contentTypes);

    public abstract RequestOptionsBuilder setPrefetchOptionsList(List<DataRequestSpec> prefetchOptionsList);

    public abstract RequestOptionsBuilder setForceRefetch(boolean forceRefetch);

    public abstract RequestOptionsBuilder setMaxTransitLines(int maxTransitLines);

    public abstract RequestOptionsBuilder setMaxTransitDepartures(int maxTransitDepartures);

    public abstract RequestOptionsBuilder setMaxNearbyStations(int maxNearbyStations);

    public abstract RequestOptionsBuilder setArtificialNetworkResponseLatencyMillis(int artificialNetworkResponseLatencyMillis);

    public abstract RequestOptionsBuilder setArtificialResponseBlobBytes(int artificialResponseBlobBytes);

    /**
     * RequestOptions.builder() never calls this setter, and RequestOptionsImpl's equals and
     * hashCode both handle the runnable being null.
     */
    public abstract RequestOptionsBuilder setNetworkResponseSuccessRunnable(Runnable networkResponseSuccessRunnable);

    public abstract RequestOptionsBuilder setSkipMainLooperQueue(boolean skipMainLooperQueue);

    public abstract RequestOptionsBuilder setRequestTrends(boolean requestTrends);

    public abstract RequestOptionsBuilder setRequestTransitCommuteV2(boolean requestTransitCommuteV2);

    public abstract RequestOptionsBuilder setRpcLoggers(List<ResultCallback> rpcLoggers);

    public abstract RequestOptionsBuilder setRpcSentFutures(List<cx<Boolean>> rpcSentFutures);

    public abstract RequestOptionsBuilder setNumRecentHistoryItems(int numRecentHistoryItems);

    public abstract RequestOptions build();
}
