/*
 * Shared state and RPC receiver for the summary card: it records the bus it is registered on, the
 * query id used in requests, and the last AppEvent and LocalGuide for change detection, and hands
 * successful responses to the listener.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc;
import com.google.android.apps.gmm.ugc.localguide.status.LocalGuide;
import com.google.maps.fuel.ResultHeader;
import com.google.maps.fuel.Route;

import javax.annotation.Nullable;

final class SummaryRequestCallback implements RpcCallback {
    @Nullable
    public EventBus eventRegistrar;
    @Nullable
    public String queryId;

    @Nullable
    public AppEvent placeInfo;
    @Nullable
    public LocalGuide localGuide;

    public final PlaceQaRpc requestManager;
    public final ActivityPreferences userState;
    public final SummaryListener listener;

    SummaryRequestCallback(PlaceQaRpc requestManager,
                           ActivityPreferences userState,
                           SummaryListener listener) {
        this.requestManager = requestManager;
        this.userState = userState;
        this.listener = listener;
    }

    @Override
    public final void onFailure(NetRequest request, RequestError reason) {
    }

    @Override
    public final void onSuccess(NetRequest request, Object response) {
        ResultHeader result = (ResultHeader) response;
        Route header = result.header;
        // A response without a header is passed on as the default Route, so the listener never
        // receives null; updateSummary then sees no legs and a zero count.
        this.listener.onSummaryLoaded(header == null ? Route.DEFAULT_INSTANCE : header);
    }
}
