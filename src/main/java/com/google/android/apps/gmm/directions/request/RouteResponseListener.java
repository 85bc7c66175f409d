/*
 * Handles the result of the offline route request that publishRoute sends, updating the owning
 * DirectionsSession under that session's lock. Each callback logs an element event, clears
 * offlinePending and may hand the result to handleRouteResponse. Any FetchRequest returned is
 * posted on the event bus outside the synchronized block. Whether the offline result is used
 * depends on the online state: once the online path is in ERROR it is handled, otherwise only a
 * successful response is. On success the listener also builds an OfflineEventRequest, recording it
 * now or leaving it for persistRoute when the request's departure flags are flagged.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.routing.RouteResultHandler;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.offline.routes.OfflineEventRequest;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.directions.RouteRequest4Builder;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.TransitStopInfo;
import com.google.au.proto.TransitStopInfoBuilder;
import com.google.maps.proto.RouteFlags;
import com.google.maps.proto.RouteFlagsBuilder;
import com.google.maps.proto.directions.RouteResponseStatus;

final class RouteResponseListener implements RouteResultHandler {
    private final DirectionsSession session;

    RouteResponseListener(DirectionsSession session) {
        this.session = session;
    }

    @Override
    public final void onRouteFailure(NetRequest<RouteRequest4> request, RequestError error) {
        this.session.logRouteFlags(false, false);
        FetchRequest fetchRequest;
        DirectionsSession owner = this.session;
        synchronized (owner) {
            owner.state = owner.state.toBuilder().setOfflinePending(false).build();
            if (owner.state.requestState() != RequestState.ERROR) {
                fetchRequest = null;
            } else {
                // Null data makes handleRouteResponse post through setErrorState and return null,
                // so nothing more is posted below.
                fetchRequest = owner.handleRouteResponse(null, false);
            }
        }
        if (fetchRequest != null) {
            owner.eventBus.post(fetchRequest);
        }
    }

    @Override
    public final void onRouteSuccess(NetRequest request, Object result) {
        FetchRequest fetchRequest;
        RouteData routeData = (RouteData) result;
        this.session.logRouteFlags(true, false);
        DirectionsSession owner = this.session;
        RouteRequest4 routeRequest = (RouteRequest4) request.request;
        synchronized (owner) {
            RouteSegment2 segment = routeData.searchResult;
            TransitStopInfo stopInfo = routeRequest.stopInfo;
            RouteFlags flags = (stopInfo == null ? TransitStopInfo.defaultInstance : stopInfo).departureTime;
            // Flagged departure flags defer recording. persistRoute records offlineRequest only
            // once the session's request is flagged and a route id is known.
            if ((flags == null ? RouteFlags.defaultInstance : flags).flagged) {
                Clock clock = owner.clock;
                TransitStopInfo originalStopInfo = routeRequest.stopInfo;
                if (originalStopInfo == null) {
                    originalStopInfo = TransitStopInfo.defaultInstance;
                }
                RouteFlags originalFlags = originalStopInfo.departureTime;
                RouteFlags currentFlags = originalFlags == null ? RouteFlags.defaultInstance : originalFlags;
                // Copy the request with the flag cleared and keep it for a later offline save.
                bl requestCopy = (bl) RouteRequest4.defaultInstance.a(com.google.ag.br.e, null);
                requestCopy.G();
                bk requestInstance = requestCopy.b_3;
                ds.a.a(requestInstance.getClass()).b(requestInstance, routeRequest);
                RouteRequest4Builder requestBuilder = (RouteRequest4Builder) requestCopy;
                bl stopInfoCopy = (bl) TransitStopInfo.defaultInstance.a(com.google.ag.br.e, null);
                stopInfoCopy.G();
                bk stopInfoInstance = stopInfoCopy.b_3;
                ds.a.a(stopInfoInstance.getClass()).b(stopInfoInstance, originalStopInfo);
                TransitStopInfoBuilder stopInfoBuilder = (TransitStopInfoBuilder) stopInfoCopy;
                bl flagsCopy = (bl) RouteFlags.defaultInstance.a(com.google.ag.br.e, null);
                flagsCopy.G();
                bk flagsInstance = flagsCopy.b_3;
                ds.a.a(flagsInstance.getClass()).b(flagsInstance, currentFlags);
                RouteFlagsBuilder flagsBuilder = (RouteFlagsBuilder) flagsCopy;
                flagsBuilder.G();
                RouteFlags clearedFlags = (RouteFlags) flagsBuilder.b_3;
                clearedFlags.bitField0_ |= 0x800;
                clearedFlags.flagged = false;
                stopInfoBuilder.G();
                TransitStopInfo updatedStopInfo = (TransitStopInfo) stopInfoBuilder.b_3;
                updatedStopInfo.departureTime = (RouteFlags) flagsBuilder.L();
                updatedStopInfo.bitField0_ |= 0x800;
                requestBuilder.G();
                RouteRequest4 updatedRequest = (RouteRequest4) requestBuilder.b_3;
                updatedRequest.stopInfo = (TransitStopInfo) stopInfoBuilder.L();
                updatedRequest.bitField0_ |= 1;
                RouteRequest4 strippedRequest = (RouteRequest4) requestBuilder.L();
                owner.offlineRequest = new OfflineEventRequest(clock, strippedRequest, segment);
            } else {
                // Any earlier pending event is dropped, and this one is recorded directly.
                owner.offlineRequest = null;
                Clock clock = owner.clock;
                OfflineEventRequest offlineEventRequest = new OfflineEventRequest(clock, routeRequest, segment);
                owner.ueLogger.recordOfflineRequest(offlineEventRequest);
            }
            owner.state = owner.state.toBuilder().setOfflinePending(false).build();
            // While the online path has not failed, only a successful offline response is handled,
            // and a failed one is ignored so the online result decides. Once the online path is in
            // ERROR, the response is handled whatever its status.
            if (owner.state.requestState() != RequestState.ERROR) {
                RouteResponseStatus status = RouteResponseStatus.forNumber(routeData.response.status);
                if ((status == null ? RouteResponseStatus.SUCCESS : status) != RouteResponseStatus.SUCCESS) {
                    fetchRequest = null;
                } else {
                    fetchRequest = owner.handleRouteResponse(routeData, false);
                }
            } else {
                fetchRequest = owner.handleRouteResponse(routeData, false);
            }
            owner.state.requestState();
        }
        // Posting happens outside the synchronized block.
        if (fetchRequest != null) {
            owner.eventBus.post(fetchRequest);
        }
    }
}
