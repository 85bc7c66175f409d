/*
 * Injectable directions callback that sends requests into the navigation view instead of the
 * directions API. A plain request is turned into DirectionsOptions and shown as directions. A
 * request with route data is turned into a Trip and started as navigation at that route's index.
 * All conversion happens when the callback fires; the returned runnables only make the final call.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.DirectionsCallback;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.TripBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.auto.api.NavigationView;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.en;

import dagger.Lazy;

import javax.inject.Inject;

public final class NavigationActionFactory implements DirectionsCallback {

    /**
     * Needed to create waypoints from route data.
     */
    private final BaseFragmentActivity activity;
    public final Lazy<NavigationView> navigationProvider;

    @Inject
    public NavigationActionFactory(BaseFragmentActivity activity, Lazy<NavigationView> navigationProvider) {
        this.activity = activity;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public final Runnable openDirections(DirectionsRequest request, DirectionsMode mode) {
        // Index 0 of the request's waypoints is the start, so the request must hold at least two
        // entries, since index 1 is read next.
        DirectionsOptionsBuilder builder = DirectionsOptions
                .defaults().setRoutingPreference(mode).setTravelMode(request.travelMode()).setStart(
                        (Waypoint) request.waypoints.get(0));
        // A null destination leads to en.c() instead of en.a of the destination.
        Waypoint destination = (Waypoint) request.waypoints.get(1);
        DirectionsOptions options = builder.setWaypoints(
                destination != null ? en.a(destination) : en.c()).setRouteRequest(
                        request.routeRequest == null ? null : new SerializableProto(
                                request.routeRequest)).setTransitOnly(
                                        request.transitOnly).setActionEvent(request.actionEvent == null ? null :
                                                new SerializableProto(request.actionEvent)).build();

        return new NavigationRequestRunnable(this, options);
    }

    @Override
    public final Runnable openDirectionsWithRoute(DirectionsRequest request, RouteData routeData, DirectionsMode mode) {
        TripBuilder builder = new TripBuilder();
        // Here routeRequest is wrapped without a null check, unlike the openDirections path.
        builder.requestOptions = new SerializableProto(request.routeRequest);
        builder.routeData = routeData;
        // Waypoints come from the route data, not from the request, and their count is checked
        // before being stored on the builder.
        Waypoint[] waypoints = RouteTextFormatter.createWaypoints(routeData, this.activity);
        RouteTextFormatter.checkWaypointCount(waypoints.length);
        builder.waypoints = waypoints;
        builder.travelMode = request.travelMode();
        // The route index is taken from the route data and passed with the trip so navigation
        // starts on that route.
        return new NavigationRouteRunnable(this, new Trip(builder), routeData.route.index);
    }

}
