/*
 * Receives the outcome of a directions route RPC on behalf of a DirectionsSession. On success it
 * logs route flags and attaches a LatencyLogger to the request's timings future. Then, under the
 * session's lock, it records the request size and hands the RouteData to handleRouteResponse,
 * unregistering any returned loader from the event bus afterward. On failure it stores the error
 * in the session's route state under the same lock, counts timeouts, and puts the session in its
 * error state.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.ag.ds;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.metrics.RouteLogContext;
import com.google.android.apps.gmm.directions.routing.RouteResponseCallback;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.gms.clearcut.i_2;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.au.proto.RouteLeg;

import java.util.concurrent.Executor;

final class RouteResponseHandler implements RouteResponseCallback {
    private final DirectionsSession controller;

    RouteResponseHandler(DirectionsSession controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(NetRequest request, Object data) {
        RouteData routeData = (RouteData) data;
        controller.logRouteFlags(true, true);

        DirectionsSession session = controller;
        ListenableFuture timingsFuture = request.responseFuture.timingsFuture();
        LatencyLogger latencyLogger = new LatencyLogger(session);
        Executor executor = session.executor;
        // Latency logging runs on the session executor once the timings complete, independently of
        // the response handling below.
        timingsFuture.addListener(new bl<>(timingsFuture, latencyLogger), executor);

        FetchRequest loader;
        // The request size update and handleRouteResponse run under the session's monitor, the
        // same lock onFailure holds while replacing routeState.
        synchronized (session) {
            RouteLeg routeIndex = (RouteLeg) request.body;
            // Computes the serialized size of the request once and caches it on the message.
            if (routeIndex.ah_2 == -1) {
                routeIndex.ah_2 = ds.a.a(routeIndex.getClass()).b(routeIndex);
            }
            // The cached size is -1 only before its first computation; afterward it is copied to
            // the session as requestSizeBytes.
            session.requestSizeBytes = routeIndex.ah_2;
            loader = session.handleRouteResponse(routeData, true);
        }
        // Unregistering happens after the lock is released, and a null result means there is
        // nothing to unregister.
        if (loader != null) {
            session.eventBus.unregister(loader);
        }

    }

    @Override
    public void onFailure(NetRequest<RouteLeg> request, RequestError error) {
        controller.logRouteFlags(false, true);

        DirectionsSession session = controller;
        RouteLogContext logContext;
        synchronized (session) {
            logContext = session.logContext;
            session.routeState = session.routeState.toBuilder().setResponseError(error).build();
        }

        // Only timeouts are counted, and only when a log context existed. The context was read
        // under the lock, so this check uses that snapshot; a null counter inside it skips
        // counting.
        if (error.errorCode == NetworkError.REQUEST_TIMEOUT && logContext != null) {
            i_2 counter = logContext.timeoutCounter.counter;
            if (counter != null) {
                counter.a(0L, 1L);
            }
        }

        // The session enters its error state only after the lock is released and any timeout has
        // been counted.
        session.setErrorState(true);

    }
}
