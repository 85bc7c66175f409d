/*
 * Handles a fetched-directions event for a MyLocationController, which is the event's target. It
 * acts only when the fetched request is the controller's current one. In that case it calls
 * onFetchStarted and reports onNoRoute when the result has no route or when the first trip's a()
 * check fails. It then passes the route to the controller's RouteListener when the result is
 * successful and a listener is set.
 */
package com.google.android.apps.gmm.mylocation;

import com.google.android.apps.gmm.directions.api.DirectionsRequest;
import com.google.android.apps.gmm.directions.api.DirectionsResult;
import com.google.android.apps.gmm.directions.fetch.DirectionsFetchedEvent;
import com.google.android.apps.gmm.map.routing.model.Route;
import com.google.android.apps.gmm.mylocation.api.RouteListener;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class DirectionsListener<T> extends TypedEvent<T> {
    private final int variant;

    DirectionsListener(Class<?> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        variant = 0;
    }

    @Override
    public final void handleEvent(Object obj) {
        // The target given to the constructor must be a MyLocationController; any other type
        // throws ClassCastException here.
        MyLocationController myLocationController = (MyLocationController) this.target;
        DirectionsFetchedEvent event = (DirectionsFetchedEvent) obj;
        DirectionsRequest fetchedRequest = event.request;
        DirectionsRequest currentRequest = myLocationController.directionsRequest;
        // Only react to results of the request this controller is waiting for.
        if (fetchedRequest == currentRequest) {
            if (currentRequest == null) {
                throw new NullPointerException();
            }
            myLocationController.onFetchStarted();
            DirectionsResult result = event.request.getResult();
            if (result.getRoute() != null) {
                Route route = result.getRoute();
                if (route == null) {
                    throw new NullPointerException();
                }
                // A route can exist and still trigger onNoRoute when its first trip's a() returns
                // false; the listener below may still receive that route.
                if (!route.firstTrip.a()) {
                    myLocationController.onNoRoute();
                }
            } else {
                myLocationController.onNoRoute();
            }
            // Success is checked apart from the route checks above, so onNoRoute and onRoute can
            // both fire for one event.
            if (myLocationController.routeListener != null && result.isSuccessful()) {
                RouteListener routeListener = myLocationController.routeListener;
                Route route = result.getRoute();
                if (route == null) {
                    throw new NullPointerException();
                }
                routeListener.onRoute(route);
            }
        }
    }
}
