/*
 * Second stage of CommuteRouteFetcher. From the list of setup infos, it starts one departure
 * search for every station of every info. It then waits for all of them and completes the shared
 * result future through RouteListResultCallback. A null list or an upstream failure completes that
 * future with an exception instead. The request and direction are kept here so the final stage can
 * build the CommuteRouteResult.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.api.DepartureSearchParams;
import com.google.android.apps.gmm.directions.commute.api.CommuteDirection;
import com.google.android.apps.gmm.directions.commute.setup.data.CommuteSetupInfo;
import com.google.android.apps.gmm.directions.commute.setup.data.StationBase;
import com.google.au.proto.ViewMode;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.proto.WalkingTransferOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

final class RouteListFetchCallback implements FutureCallback {

    /**
     * The outer future returned by fetchRoutesForMode. It is completed here on error, or by
     * RouteListResultCallback.
     */
    public final SettableFuture resultFuture;

    public final CommuteRouteRequest request;

    public final CommuteDirection direction;

    private final CommuteRouteFetcher fetcher;

    RouteListFetchCallback(CommuteRouteFetcher commuteRouteFetcher, SettableFuture settableFuture, CommuteRouteRequest commuteRouteRequest, CommuteDirection commuteDirection) {
        this.fetcher = commuteRouteFetcher;
        this.resultFuture = settableFuture;
        this.request = commuteRouteRequest;
        this.direction = commuteDirection;
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        Collection collection = (List) obj;
        if (collection != null) {
            CommuteRouteFetcher commuteRouteFetcher = this.fetcher;
            List arrayList = new ArrayList<>();
            // Stations are taken in nested order: all stations of the first info, then those of
            // the next. For example, infos with 2 and 1 stations give three futures, in that
            // order.
            for (CommuteSetupInfo setupInfo : (Collection<CommuteSetupInfo>) collection) {
                Iterator it = setupInfo.getStations().iterator();
                while (it.hasNext()) {
                    StationBase stationBase = (StationBase) it.next();
                    SettableFuture settableFuture = SettableFuture.create();
                    // Each search starts at the station's feature ID, asks for the LINES view and
                    // asks for walking transfer feature IDs to be returned.
                    DepartureSearchParams searchParams = DepartureSearchParams.builder().setOriginStop(stationBase.getFeatureId()).setRequestType(ViewMode.LINES).setWalkingTransfers(WalkingTransferOption.RETURN_WALKING_TRANSFER_FEATURE_IDS).build();
                    // Each ResponseCallback completes its own SettableFuture, which is added to
                    // the list in station order.
                    commuteRouteFetcher.stationRouteProvider.get().onResult(searchParams, false, new ResponseCallback(settableFuture));
                    arrayList.add(settableFuture);
                }
            }
            // All station futures are combined with the flag true. With no stations the list is
            // simply empty.
            ListenableFuture allRoutes = new com.google.common.util.a.aq<>(ImmutableList.copyOf((Iterable) arrayList), true);
            RouteListResultCallback routeListResultCallback = new RouteListResultCallback(this);
            allRoutes.addListener(new com.google.common.util.a.bl<>(allRoutes, routeListResultCallback), MoreExecutors.directExecutor());
        } else {
            // A null list counts as an error, not as zero stations.
            NullPointerException nullPointerException = new NullPointerException();
            this.resultFuture.setException(nullPointerException);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.resultFuture.setException(th);
    }
}
