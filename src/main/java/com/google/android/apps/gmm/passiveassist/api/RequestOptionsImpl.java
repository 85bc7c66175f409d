/*
 * Value form of RequestOptions: sixteen final fields set once by the constructor and returned
 * unchanged by the getters. equals, hashCode and toString each cover all sixteen fields in the
 * same order. equals accepts any RequestOptions and reads the other side only through its getters.
 * toBuilder hands this instance to a builder.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.util.a.cx;

import java.util.List;

final class RequestOptionsImpl extends RequestOptions {
    private final int artificialNetworkResponseLatencyMillis;
    private final int artificialResponseBlobBytes;
    private final gb<DataType<?>> contentTypes;
    private final boolean forceRefetch;
    private final int maxNearbyStations;
    private final int maxTransitDepartures;
    private final int maxTransitLines;
    /**
     * This is the only field that equals and hashCode check for null before use.
     */
    private final Runnable networkResponseSuccessRunnable;
    private final int numRecentHistoryItems;
    private final en<DataRequestSpec> prefetchOptionsList;
    private final boolean requestTransitCommuteV2;
    private final boolean requestTrends;
    /**
     * The constructor keeps the two rpc lists exactly as passed in, so equality depends on their
     * contents at the moment of comparison.
     */
    private final List<ResultCallback> rpcLoggers;
    private final List<cx<Boolean>> rpcSentFutures;
    private final boolean skipMainLooperQueue;
    private final en<String> surfaceIds;

    /**
     * Several neighbouring parameters share a type: five ints in a row and three booleans in a
     * row. A caller that passes them in the wrong order still compiles.
     */
    RequestOptionsImpl(en<String> surfaceIds, gb<DataType<?>> contentTypes, en<DataRequestSpec> prefetchOptionsList, boolean forceRefetch, int maxTransitLines, int maxTransitDepartures, int maxNearbyStations, int artificialNetworkResponseLatencyMillis, int artificialResponseBlobBytes, @f.a.a_2 Runnable networkResponseSuccessRunnable, boolean skipMainLooperQueue, boolean requestTrends, boolean requestTransitCommuteV2, List<ResultCallback> rpcLoggers, List<cx<Boolean>> rpcSentFutures, int numRecentHistoryItems) {
        this.surfaceIds = surfaceIds;
        this.contentTypes = contentTypes;
        this.prefetchOptionsList = prefetchOptionsList;
        this.forceRefetch = forceRefetch;
        this.maxTransitLines = maxTransitLines;
        this.maxTransitDepartures = maxTransitDepartures;
        this.maxNearbyStations = maxNearbyStations;
        this.artificialNetworkResponseLatencyMillis = artificialNetworkResponseLatencyMillis;
        this.artificialResponseBlobBytes = artificialResponseBlobBytes;
        this.networkResponseSuccessRunnable = networkResponseSuccessRunnable;
        this.skipMainLooperQueue = skipMainLooperQueue;
        this.requestTrends = requestTrends;
        this.requestTransitCommuteV2 = requestTransitCommuteV2;
        this.rpcLoggers = rpcLoggers;
        this.rpcSentFutures = rpcSentFutures;
        this.numRecentHistoryItems = numRecentHistoryItems;
    }

    @Override
    public final en<String> getSurfaceIds() {
        return this.surfaceIds;
    }

    @Override
    public final gb<DataType<?>> getContentTypes() {
        return this.contentTypes;
    }

    @Override
    public final en<DataRequestSpec> getPrefetchOptionsList() {
        return this.prefetchOptionsList;
    }

    @Override
    public final boolean isForceRefetch() {
        return this.forceRefetch;
    }

    @Override
    public final int getMaxTransitLines() {
        return this.maxTransitLines;
    }

    @Override
    public final int getMaxTransitDepartures() {
        return this.maxTransitDepartures;
    }

    @Override
    public final int getMaxNearbyStations() {
        return this.maxNearbyStations;
    }

    @Override
    public final int getArtificialNetworkResponseLatencyMillis() {
        return this.artificialNetworkResponseLatencyMillis;
    }

    @Override
    public final int getArtificialResponseBlobBytes() {
        return this.artificialResponseBlobBytes;
    }

    @Override
    @f.a.a_2
    public final Runnable getNetworkResponseSuccessRunnable() {
        // The result can be null, as equals and hashCode allow, so check it before calling run().
        return this.networkResponseSuccessRunnable;
    }

    @Override
    public final boolean isSkipMainLooperQueue() {
        return this.skipMainLooperQueue;
    }

    @Override
    public final boolean isRequestTrends() {
        return this.requestTrends;
    }

    @Override
    public final boolean isRequestTransitCommuteV2() {
        return this.requestTransitCommuteV2;
    }

    /**
     * Returns the stored list itself, not a copy. If that list is mutable, changes made through it
     * also change the results of equals and hashCode.
     */
    @Override
    public final List<ResultCallback> getRpcLoggers() {
        return this.rpcLoggers;
    }

    @Override
    public final List<cx<Boolean>> getRpcSentFutures() {
        return this.rpcSentFutures;
    }

    @Override
    public final int getNumRecentHistoryItems() {
        return this.numRecentHistoryItems;
    }

    @Override
    public final String toString() {
        // Each value is read into a local and turned into text first, so the capacity can be
        // computed from the string lengths before anything is appended.
        String surfaceIdsText = String.valueOf(this.surfaceIds);
        String contentTypesText = String.valueOf(this.contentTypes);
        String prefetchOptionsText = String.valueOf(this.prefetchOptionsList);
        boolean forceRefetch = this.forceRefetch;
        int maxTransitLines = this.maxTransitLines;
        int maxTransitDepartures = this.maxTransitDepartures;
        int maxNearbyStations = this.maxNearbyStations;
        int artificialNetworkResponseLatencyMillis = this.artificialNetworkResponseLatencyMillis;
        int artificialResponseBlobBytes = this.artificialResponseBlobBytes;
        // String.valueOf turns a missing runnable into the text null instead of throwing.
        String runnableText = String.valueOf(this.networkResponseSuccessRunnable);
        boolean skipMainLooperQueue = this.skipMainLooperQueue;
        boolean requestTrends = this.requestTrends;
        boolean requestTransitCommuteV2 = this.requestTransitCommuteV2;
        String rpcLoggersText = String.valueOf(this.rpcLoggers);
        String rpcSentFuturesText = String.valueOf(this.rpcSentFutures);
        int numRecentHistoryItems = this.numRecentHistoryItems;
        // The capacity 448 is 362 characters of fixed labels and braces, plus 20 for the four
        // booleans at their longest ("false") and 66 for the six ints at their longest
        // ("-2147483648", 11 characters), plus the six string lengths.
        return new StringBuilder((((((surfaceIdsText.length() + 448) + contentTypesText.length()) + prefetchOptionsText.length()) + runnableText.length()) + rpcLoggersText.length()) + rpcSentFuturesText.length()).append("RequestOptions{surfaceIds=").append(surfaceIdsText).append(", contentTypes=").append(contentTypesText).append(", prefetchOptionsList=").append(prefetchOptionsText).append(", forceRefetch=").append(forceRefetch).append(", maxTransitLines=").append(maxTransitLines).append(", maxTransitDepartures=").append(maxTransitDepartures).append(", maxNearbyStations=").append(maxNearbyStations).append(", artificialNetworkResponseLatencyMillis=").append(artificialNetworkResponseLatencyMillis).append(", artificialResponseBlobBytes=").append(artificialResponseBlobBytes).append(", networkResponseSuccessRunnable=").append(runnableText).append(", skipMainLooperQueue=").append(skipMainLooperQueue).append(", requestTrends=").append(requestTrends).append(", requestTransitCommuteV2=").append(requestTransitCommuteV2).append(", rpcLoggers=").append(rpcLoggersText).append(", rpcSentFutures=").append(rpcSentFuturesText).append(", numRecentHistoryItems=").append(numRecentHistoryItems).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        // equal starts true and is only ever cleared, so comparing an instance with itself returns
        // true without checking any field.
        boolean equal = true;
        if (o != this) {
            if (o instanceof RequestOptions) {
                RequestOptions requestOptions = (RequestOptions) o;
                if (!this.surfaceIds.equals(requestOptions.getSurfaceIds()) || !this.contentTypes.equals(requestOptions.getContentTypes()) || !this.prefetchOptionsList.equals(requestOptions.getPrefetchOptionsList()) || this.forceRefetch != requestOptions.isForceRefetch() || this.maxTransitLines != requestOptions.getMaxTransitLines() || this.maxTransitDepartures != requestOptions.getMaxTransitDepartures() || this.maxNearbyStations != requestOptions.getMaxNearbyStations() || this.artificialNetworkResponseLatencyMillis != requestOptions.getArtificialNetworkResponseLatencyMillis() || this.artificialResponseBlobBytes != requestOptions.getArtificialResponseBlobBytes()) {
                    equal = false;
                } else {
                    // A null runnable equals only another null. A non-null runnable decides by its
                    // own equals, which for a class that does not override it means the same
                    // instance.
                    if (this.networkResponseSuccessRunnable != null) {
                        if (!this.networkResponseSuccessRunnable.equals(requestOptions.getNetworkResponseSuccessRunnable())) {
                            equal = false;
                        }
                    } else {
                        if (requestOptions.getNetworkResponseSuccessRunnable() != null) {
                            equal = false;
                        }
                    }
                    // The rpc lists compare with List.equals, element by element and in order, so
                    // the same loggers in a different order make the options unequal.
                    if (this.skipMainLooperQueue != requestOptions.isSkipMainLooperQueue() || this.requestTrends != requestOptions.isRequestTrends() || this.requestTransitCommuteV2 != requestOptions.isRequestTransitCommuteV2() || !this.rpcLoggers.equals(requestOptions.getRpcLoggers()) || !this.rpcSentFutures.equals(requestOptions.getRpcSentFutures()) || this.numRecentHistoryItems != requestOptions.getNumRecentHistoryItems()) {
                        equal = false;
                    }
                }
            } else {
                // Objects that are not RequestOptions, including null, are never equal, since
                // instanceof is false for null.
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int runnableHash;
        // Fields are folded in the same order equals checks them: XOR in each field's hash, then
        // multiply by 1000003. Booleans contribute 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses, and ints contribute themselves.
        int hashCode = (((((((((((((((((this.surfaceIds.hashCode() ^ 1000003) * 1000003) ^ this.contentTypes.hashCode()) * 1000003) ^ this.prefetchOptionsList.hashCode()) * 1000003) ^ (this.forceRefetch ? 1231 : 1237)) * 1000003) ^ this.maxTransitLines) * 1000003) ^ this.maxTransitDepartures) * 1000003) ^ this.maxNearbyStations) * 1000003) ^ this.artificialNetworkResponseLatencyMillis) * 1000003) ^ this.artificialResponseBlobBytes) * 1000003;
        if (this.networkResponseSuccessRunnable != null) {
            runnableHash = this.networkResponseSuccessRunnable.hashCode();
        } else {
            // A null runnable contributes 0, which keeps hashCode consistent with equals, where
            // two nulls match.
            runnableHash = 0;
        }
        // Overflow in the multiplications wraps around, as Java int arithmetic does; the hash only
        // has to agree for equal objects.
        return ((((((((((((hashCode ^ runnableHash) * 1000003) ^ (this.skipMainLooperQueue ? 1231 : 1237)) * 1000003) ^ (this.requestTrends ? 1231 : 1237)) * 1000003) ^ (this.requestTransitCommuteV2 ? 1231 : 1237)) * 1000003) ^ this.rpcLoggers.hashCode()) * 1000003) ^ this.rpcSentFutures.hashCode()) * 1000003) ^ this.numRecentHistoryItems;
    }

    @Override
    public final RequestOptionsBuilder toBuilder() {
        return new RequestOptionsBuilderImpl(this);
    }
}
