/*
 * Abstract description of one passive-assist request: surfaces, content types, prefetch specs,
 * transit limits, artificial latency and blob size, logging hooks and flags. builder() is the
 * entry point, and it calls every setter except setContentTypes and
 * setNetworkResponseSuccessRunnable.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.util.a.cx;

import java.util.List;

public abstract class RequestOptions {
    @f.a.a_2
    public abstract Runnable getNetworkResponseSuccessRunnable();

    public abstract en<String> getSurfaceIds();

    public abstract gb<DataType<?>> getContentTypes();

    public abstract en<DataRequestSpec> getPrefetchOptionsList();

    public abstract boolean isForceRefetch();

    public abstract int getMaxTransitLines();

    public abstract int getMaxTransitDepartures();

    public abstract int getMaxNearbyStations();

    public abstract int getArtificialNetworkResponseLatencyMillis();

    public abstract int getArtificialResponseBlobBytes();

    public abstract boolean isSkipMainLooperQueue();

    public abstract boolean isRequestTrends();

    public abstract boolean isRequestTransitCommuteV2();

    public abstract List<ResultCallback> getRpcLoggers();

    public abstract List<cx<Boolean>> getRpcSentFutures();

    public abstract int getNumRecentHistoryItems();

    public abstract RequestOptionsBuilder toBuilder();

    /**
     * The defaults are empty surface ids, prefetch list, loggers and futures; no content types; 0
     * transit lines and departures; 5 nearby stations; latency 6; blob bytes 1; 7 history items;
     * and all four booleans false. Callers override what they need before build().
     */
    public static RequestOptionsBuilder builder() {
        RequestOptionsBuilder builder = new RequestOptionsBuilderImpl().setSurfaceIds(en.c()).setContentTypesArray(new DataType[0]).setPrefetchOptionsList(en.c()).setForceRefetch(false);
        return builder.setMaxTransitLines(0).setMaxTransitDepartures(0).setSkipMainLooperQueue(false).setRequestTrends(false).setRequestTransitCommuteV2(false).setArtificialNetworkResponseLatencyMillis(6).setArtificialResponseBlobBytes(1).setMaxNearbyStations(5).setRpcLoggers(en.c()).setRpcSentFutures(en.c()).setNumRecentHistoryItems(7);
    }
}
