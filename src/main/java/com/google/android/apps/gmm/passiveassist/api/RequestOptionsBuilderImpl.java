/*
 * Collects a request's options in sixteen nullable fields, with primitives boxed so null marks a
 * property still unset, and build() hands them all to a new RequestOptionsImpl. The
 * package-private constructor seeds every field from existing options, so callers can copy options
 * and change a few. Setters return this for chaining, and a later call to a setter replaces the
 * earlier value.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.util.a.cx;

import java.util.List;
import java.util.Set;

/**
 * Builder of RequestOptionsImpl. Every property but the success runnable is required; build()
 * names the unset ones.
 */
final class RequestOptionsBuilderImpl extends RequestOptionsBuilder {
    private en<String> surfaceIds;
    private gb<DataType<?>> contentTypes;
    private en<DataRequestSpec> prefetchOptionsList;
    /**
     * Boxed so that null means unset: false or 0 passed to a setter counts as a set value.
     */
    private Boolean forceRefetch;
    private Integer maxTransitLines;
    private Integer maxTransitDepartures;
    private Integer maxNearbyStations;
    private Integer artificialNetworkResponseLatencyMillis;
    private Integer artificialResponseBlobBytes;
    /**
     * The only field build() accepts while null, and its setter takes null too, so a caller can
     * clear it.
     */
    private Runnable networkResponseSuccessRunnable;
    private Boolean skipMainLooperQueue;
    private Boolean requestTrends;
    private Boolean requestTransitCommuteV2;
    /**
     * rpcLoggers and rpcSentFutures are stored as the lists passed in, not copies, so changes the
     * caller makes to those lists afterward are seen by this builder.
     */
    private List<ResultCallback> rpcLoggers;
    private List<cx<Boolean>> rpcSentFutures;
    private Integer numRecentHistoryItems;

    /**
     * Leaves every field null, so build() fails until each required property has been set.
     */
    RequestOptionsBuilderImpl() {
    }

    /** Starts from the values of the given options. */
    RequestOptionsBuilderImpl(RequestOptions source) {
        // Reads all sixteen properties, the optional runnable included, so changing one on this
        // builder leaves the others as the source had them.
        this.surfaceIds = source.getSurfaceIds();
        this.contentTypes = source.getContentTypes();
        this.prefetchOptionsList = source.getPrefetchOptionsList();
        this.forceRefetch = source.isForceRefetch();
        this.maxTransitLines = source.getMaxTransitLines();
        this.maxTransitDepartures = source.getMaxTransitDepartures();
        this.maxNearbyStations = source.getMaxNearbyStations();
        this.artificialNetworkResponseLatencyMillis = source.getArtificialNetworkResponseLatencyMillis();
        this.artificialResponseBlobBytes = source.getArtificialResponseBlobBytes();
        this.networkResponseSuccessRunnable = source.getNetworkResponseSuccessRunnable();
        this.skipMainLooperQueue = source.isSkipMainLooperQueue();
        this.requestTrends = source.isRequestTrends();
        this.requestTransitCommuteV2 = source.isRequestTransitCommuteV2();
        this.rpcLoggers = source.getRpcLoggers();
        this.rpcSentFutures = source.getRpcSentFutures();
        this.numRecentHistoryItems = source.getNumRecentHistoryItems();
    }

    @Override
    public final RequestOptionsBuilder setSurfaceIds(List<String> surfaceIds) {
        this.surfaceIds = en.a((java.util.Collection<String>) surfaceIds);
        return this;
    }

    @Override
    public final RequestOptionsBuilder setContentTypes(Set<DataType<?>> contentTypes) {
        // setContentTypes and setContentTypesArray both write contentTypes, so whichever runs last
        // decides it.
        this.contentTypes = gb.a((java.util.Collection<DataType<?>>) contentTypes);
        return this;
    }

    @Override
    public final RequestOptionsBuilder setContentTypesArray(DataType... contentTypes) {
        // The varargs array is cast to DataType<?>[] to suit the generic field type; a call with
        // no arguments still reaches gb.a with an array of length zero.
        this.contentTypes = gb.a((DataType<?>[]) contentTypes);
        return this;
    }

    @Override
    public final RequestOptionsBuilder setPrefetchOptionsList(List<DataRequestSpec> prefetchOptionsList) {
        this.prefetchOptionsList = en.a((java.util.Collection<DataRequestSpec>) prefetchOptionsList);
        return this;
    }

    @Override
    public final RequestOptionsBuilder setForceRefetch(boolean forceRefetch) {
        // Autoboxing stores the primitive as a non-null wrapper, which is what build() tests to
        // decide the property was set; the same holds for the int setters below.
        this.forceRefetch = forceRefetch;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setMaxTransitLines(int maxTransitLines) {
        this.maxTransitLines = maxTransitLines;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setMaxTransitDepartures(int maxTransitDepartures) {
        this.maxTransitDepartures = maxTransitDepartures;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setMaxNearbyStations(int maxNearbyStations) {
        this.maxNearbyStations = maxNearbyStations;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setArtificialNetworkResponseLatencyMillis(int artificialNetworkResponseLatencyMillis) {
        this.artificialNetworkResponseLatencyMillis = artificialNetworkResponseLatencyMillis;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setArtificialResponseBlobBytes(int artificialResponseBlobBytes) {
        this.artificialResponseBlobBytes = artificialResponseBlobBytes;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setNetworkResponseSuccessRunnable(Runnable networkResponseSuccessRunnable) {
        this.networkResponseSuccessRunnable = networkResponseSuccessRunnable;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setSkipMainLooperQueue(boolean skipMainLooperQueue) {
        this.skipMainLooperQueue = skipMainLooperQueue;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setRequestTrends(boolean requestTrends) {
        this.requestTrends = requestTrends;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setRequestTransitCommuteV2(boolean requestTransitCommuteV2) {
        this.requestTransitCommuteV2 = requestTransitCommuteV2;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setRpcLoggers(List<ResultCallback> rpcLoggers) {
        // Unlike the collection setters above, which pass their argument to en.a or gb.a, these
        // two setters check for null themselves and throw with the property's name.
        if (rpcLoggers == null) {
            throw new NullPointerException("Null rpcLoggers");
        }
        this.rpcLoggers = rpcLoggers;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setRpcSentFutures(List<cx<Boolean>> rpcSentFutures) {
        if (rpcSentFutures == null) {
            throw new NullPointerException("Null rpcSentFutures");
        }
        this.rpcSentFutures = rpcSentFutures;
        return this;
    }

    @Override
    public final RequestOptionsBuilder setNumRecentHistoryItems(int numRecentHistoryItems) {
        this.numRecentHistoryItems = numRecentHistoryItems;
        return this;
    }

    @Override
    public final RequestOptions build() {
        // Starts empty and gains a space and a name for each unset property in a fixed order, so
        // the message lists every gap at once; if only maxTransitLines and numRecentHistoryItems
        // were never set, it reads "Missing required properties: maxTransitLines
        // numRecentHistoryItems".
        String missing = "";
        if (this.surfaceIds == null) {
            missing = missing.concat(" surfaceIds");
        }
        if (this.contentTypes == null) {
            missing = missing.concat(" contentTypes");
        }
        if (this.prefetchOptionsList == null) {
            missing = missing.concat(" prefetchOptionsList");
        }
        if (this.forceRefetch == null) {
            missing = missing.concat(" forceRefetch");
        }
        if (this.maxTransitLines == null) {
            missing = missing.concat(" maxTransitLines");
        }
        if (this.maxTransitDepartures == null) {
            missing = missing.concat(" maxTransitDepartures");
        }
        if (this.maxNearbyStations == null) {
            missing = missing.concat(" maxNearbyStations");
        }
        if (this.artificialNetworkResponseLatencyMillis == null) {
            missing = missing.concat(" artificialNetworkResponseLatencyMillis");
        }
        if (this.artificialResponseBlobBytes == null) {
            missing = missing.concat(" artificialResponseBlobBytes");
        }
        // networkResponseSuccessRunnable has no check between these, so a null runnable reaches
        // RequestOptionsImpl.
        if (this.skipMainLooperQueue == null) {
            missing = missing.concat(" skipMainLooperQueue");
        }
        if (this.requestTrends == null) {
            missing = missing.concat(" requestTrends");
        }
        if (this.requestTransitCommuteV2 == null) {
            missing = missing.concat(" requestTransitCommuteV2");
        }
        if (this.rpcLoggers == null) {
            missing = missing.concat(" rpcLoggers");
        }
        if (this.rpcSentFutures == null) {
            missing = missing.concat(" rpcSentFutures");
        }
        if (this.numRecentHistoryItems == null) {
            missing = missing.concat(" numRecentHistoryItems");
        }
        // An empty string means all fifteen checks passed; otherwise nothing is built.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Passes the fields in their declared order; several neighbours share a type, such as the
        // five Integers from maxTransitLines on or the three trailing Booleans, so a swapped pair
        // would still compile and only show at run time.
        return new RequestOptionsImpl(this.surfaceIds, this.contentTypes, this.prefetchOptionsList,
            this.forceRefetch, this.maxTransitLines, this.maxTransitDepartures,
            this.maxNearbyStations, this.artificialNetworkResponseLatencyMillis,
            this.artificialResponseBlobBytes, this.networkResponseSuccessRunnable,
            this.skipMainLooperQueue, this.requestTrends, this.requestTransitCommuteV2,
            this.rpcLoggers, this.rpcSentFutures, this.numRecentHistoryItems);
    }
}
