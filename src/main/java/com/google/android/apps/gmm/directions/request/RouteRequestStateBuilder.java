/*
 * Abstract builder for RouteRequestState, obtained from toBuilder. Each setter returns the builder
 * so calls chain, and build produces the new state. The setters for state, finished and request
 * are public, while pending, loading, route, options, retry count and response error can be set
 * only within this package.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.maps.proto.UserActionEvent;

import javax.annotation.Nullable;

public abstract class RouteRequestStateBuilder {

    RouteRequestStateBuilder() {
    }

    public abstract RouteRequestStateBuilder setState(RequestState requestState);

    public abstract RouteRequestStateBuilder setFinished(boolean finished);

    abstract RouteRequestStateBuilder setPending(boolean pending);

    abstract RouteRequestStateBuilder setLoading(boolean loading);

    public abstract RouteRequestStateBuilder setRequest(@Nullable DirectionsRequest directionsRequest);

    abstract RouteRequestStateBuilder setRoute(@Nullable Trip trip);

    abstract RouteRequestStateBuilder setOptions(@Nullable UserActionEvent userActionEvent);

    abstract RouteRequestStateBuilder setRetryCount(int retryCount);

    abstract RouteRequestStateBuilder setResponseError(RequestError requestError);

    public abstract RouteRequestState build();
}
