/*
 * Fetches commute routes asynchronously. The stored settings supply a transit time payload, and a
 * route list fetch runs with it. RouteListFetchCallback then starts a departure search for each
 * station, and RouteListResultCallback completes the future returned to the caller. If no settings
 * are stored, the request returns straight away with two absent routes. The futures are chained
 * through listeners on the direct executor.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.api.DepartureSearchParamsBuilder;
import com.google.android.apps.gmm.directions.api.StationRouteCallback;
import com.google.android.apps.gmm.directions.commute.api.CommuteDirection;
import com.google.android.apps.gmm.directions.commute.api.CommuteSettingsStore;
import com.google.android.apps.gmm.directions.commute.setup.model.DirectionsParams;
import com.google.android.apps.gmm.directions.commute.setup.model.RouteListFutureCallback;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.proto.PlaceValue;
import com.google.maps.proto.TransitBatch;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CommuteRouteFetcher {

    /**
     * RouteListFetchCallback calls get() on this once per station lookup.
     */
    public final Provider<StationRouteCallback> stationRouteProvider;

    public final CommuteSettingsStore settingsStore;

    private final DirectionsParams directionsParams;

    @Inject
    public CommuteRouteFetcher(Provider<StationRouteCallback> provider, DirectionsParams directionsParams, CommuteSettingsStore commuteSettingsStore) {
        this.stationRouteProvider = provider;
        this.directionsParams = directionsParams;
        this.settingsStore = commuteSettingsStore;
    }

    public final ListenableFuture<CommuteRouteResult> fetchCommuteRoutes(CommuteRouteRequest commuteRouteRequest) {
        Optional<PlaceValue> placeValue = this.settingsStore.getPlaceValue();
        if (placeValue.isPresent()) {
            // When valueCase is 3, the stored value is read as a TransitBatch. Otherwise the
            // payload of the default TransitBatch is sent. The direction here is always
            // HOME_TO_WORK.
            return fetchRoutesForMode(commuteRouteRequest, CommuteDirection.HOME_TO_WORK, (placeValue.get().valueCase == 3 ? (TransitBatch) placeValue.get().value : TransitBatch.DEFAULT_INSTANCE).payload);
        }
        // Returns without any fetch. The result holds the request, HOME_TO_WORK and a list of two
        // absent routes, so callers get the same shape as a real result.
        return new com.google.common.util.a.bz<>(CommuteRouteResult.create(commuteRouteRequest, CommuteDirection.HOME_TO_WORK, ImmutableList.of(Optional.absent(), Optional.absent())));
    }

    final ListenableFuture<CommuteRouteResult> fetchRoutesForMode(CommuteRouteRequest commuteRouteRequest, CommuteDirection commuteDirection, com.google.ag.q transitTimeProto) {
        // This outer future is the one returned to the caller. RouteListFetchCallback or
        // RouteListResultCallback completes it.
        SettableFuture<CommuteRouteResult> settableFuture = SettableFuture.create();
        DirectionsParams directionsParams = this.directionsParams;
        SettableFuture settableFuture2 = SettableFuture.create();
        // The inner future settableFuture2 is handed to the routeOptions fetch through
        // RouteListFutureCallback.
        directionsParams.routeOptions.fetch(new DepartureSearchParamsBuilder().setTransitTimeProto(transitTimeProto).build(), new RouteListFutureCallback(settableFuture2));
        RouteListFetchCallback routeListFetchCallback = new RouteListFetchCallback(this, settableFuture, commuteRouteRequest, commuteDirection);
        // Ties the inner future to RouteListFetchCallback, which carries the outer future, the
        // request and the direction, on the direct executor.
        settableFuture2.addListener(new com.google.common.util.a.bl<>(settableFuture2, routeListFetchCallback), MoreExecutors.directExecutor());
        return settableFuture;
    }
}
