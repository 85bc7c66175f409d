/*
 * Deferred directions search. When run, it turns a DirectionsRequest and a routing mode into
 * DirectionsOptions and starts directions with them. NavigationActionFactory builds the same
 * options from the same fields, but it does so when the callback fires rather than when the
 * runnable runs.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.en;

final class DirectionsSearchRunnable implements Runnable {

    /**
     * The owning factory is used only to reach its Lazy DirectionsApi.
     */
    private final DirectionsRouteFactory factory;
    private final DirectionsMode value;
    private final DirectionsRequest request;

    DirectionsSearchRunnable(DirectionsRouteFactory factory, DirectionsMode value, DirectionsRequest request) {
        this.factory = factory;
        this.value = value;
        this.request = request;
    }

    @Override
    public final void run() {
        DirectionsApi directionsApi = (DirectionsApi) this.factory.directionsProvider.get();
        // The request must hold waypoint entries at index 0 and 1. Index 0 becomes the start, and
        // the travel mode comes from request.travelMode().
        DirectionsOptionsBuilder builder = DirectionsOptions.
                defaults().setRoutingPreference(this.value).setTravelMode(
                        this.request.travelMode()).setStart(
                                (Waypoint) this.request.waypoints.get(0));
        // The entry at index 1 may be null. In that case en.c() is passed as the waypoints instead
        // of en.a of the destination.
        Waypoint destination = (Waypoint) this.request.waypoints.get(1);
        // routeRequest and actionEvent are each wrapped in a SerializableProto only when present,
        // and null is passed otherwise. transitOnly is copied as is.
        directionsApi.startDirections(
                builder.setWaypoints(
                        destination != null ? en.a(destination) : en.c()).setRouteRequest(
                                this.request.routeRequest == null ?
                                        (SerializableProto) null :
                                            new SerializableProto<>(this.request.routeRequest)).setTransitOnly(
                                                    this.request.transitOnly).setActionEvent(
                                                            this.request.actionEvent == null ? null :
                                                                    new SerializableProto(this.request.actionEvent)).build());
    }

}
