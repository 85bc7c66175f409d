/*
 * Abstract value type describing one directions request at a point in its lifecycle. It holds the
 * RequestState stage, the request, the resulting Trip, preferences, options, retry count and
 * response error, and toBuilder produces a RouteRequestStateBuilder for changed copies. Subclasses
 * supply the abstract getters, and the final methods derive the DirectionsResponse view from them.
 * Most derived answers prefer the returned Trip and fall back to the request when no route exists.
 * RouteResponseHandler replaces a session's state with a rebuilt copy that carries the response
 * error.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.maps.proto.Preferences;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.common.travel.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.proto.routing.RouteOptions;
import com.google.maps.proto.routing.RouteStatus;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public abstract class RouteRequestState implements DirectionsResponse {

    /**
     * The package-private constructor keeps subclasses within this package.
     */
    RouteRequestState() {
    }

    @Override

    public abstract boolean isFinished() ;

    public abstract RequestState getState();

    abstract boolean hasError();

    abstract boolean isPending();

    @Nullable
    @Override

    public abstract DirectionsRequest getRequest() ;

    @Nullable
    @Override

    public abstract Trip getRoute() ;

    @Nullable

    public abstract Preferences getPreferences();

    @Nullable

    abstract UserActionEvent getOptions();

    abstract int getRetryCount();

    @Nullable

    abstract RequestError getResponseError();

    /**
     * Returns a builder preloaded from this state, so callers set only the fields that change and
     * then call build.
     */
    public abstract RouteRequestStateBuilder toBuilder();

    @Override
    public final boolean isInitializing() {
        return getState() == RequestState.INITIALIZING;
    }

    @Override
    public final boolean isLoading() {
        // A pending state counts as loading even when its stage is not LOADING.
        return getState() == RequestState.LOADING || isPending();
    }

    @Override
    public final boolean hasRoute() {
        return getRoute() != null;
    }

    @Override
    public final boolean isError() {
        // For example, a state whose stage is ERROR but which is still pending reports false here.
        return getState() == RequestState.ERROR && !isPending() && !hasError();
    }

    @Override
    public final Waypoint getSteps() {
        DirectionsRequest request = getRequest();
        // A request is required; a state without one throws NullPointerException with a message
        // instead of returning null.
        if (request == null) {
            throw new NullPointerException(String.valueOf("The request hasn't been initialized"));
        }
        List waypoints = request.waypoints;
        RouteTextFormatter.checkSize(waypoints.size());
        return ((Waypoint) gu.a(waypoints));
    }

    @Override
    public final en<Waypoint> getPoints() {
        List<Waypoint> waypoints;
        Trip route = getRoute();
        DirectionsRequest request = getRequest();
        // A route's waypoints take precedence over the request's, and only when both route and
        // request are missing does this throw. Both branches pass the list size to
        // RouteTextFormatter.checkSize before building the result.
        if (route != null) {
            waypoints = Arrays.asList(route.waypoints);
        } else if (request == null) {
            throw new NullPointerException();
        } else {
            waypoints = request.waypoints;
        }
        RouteTextFormatter.checkSize(waypoints.size());
        return en.a(waypoints);
    }

    @Nullable
    @Override

    public final Category getManeuver() {
        Route2 route;
        Trip trip = getRoute();
        if (trip == null) {
            return null;
        }
        RouteData routeData = trip.routeData;
        // Returns null for a missing trip or for a primary route with no legs. When legs exist but
        // the routes array is empty, TransitDisplays.getFare receives null.
        if (routeData.route.legs.size() <= 0) {
            return null;
        }
        if (routeData.routes.length > 0) {
            // Calls selectLeg(0) on the trip's routeData before reading routes[0]; getManeuverIcon
            // does the same.
            routeData.selectLeg(0);
            route = routeData.routes[0];
        } else {
            route = null;
        }
        return TransitDisplays.getFare(route);
    }

    @Nullable
    @Override
    public final TravelMode getTravelMode() {
        // Resolution order is the trip's travel mode, then the request's route options, then null
        // when neither a trip nor a request exists.
        TravelMode travelMode = null;
        Trip route = getRoute();
        if (route != null) {
            travelMode = route.getTravelMode();
        } else {
            DirectionsRequest request = getRequest();
            if (request != null) {
                TravelMode travelMode2;
                RouteOptions routeOptions = request.options.routeOptions;
                // Missing route options fall back to the default instance, and a travel mode
                // number that TravelMode does not recognize becomes MIXED.
                if (routeOptions == null) {
                    routeOptions = RouteOptions.DEFAULT_INSTANCE;
                }
                travelMode = TravelMode.forNumber(routeOptions.travelMode);
                if (travelMode == null) {
                    travelMode2 = TravelMode.MIXED;
                } else {
                    travelMode2 = travelMode;
                }
                travelMode = travelMode2;
            }
        }
        return travelMode;
    }

    @Nullable
    @Override

    public final Ue3LoggingParams getManeuverIcon() {
        Route2 route;
        Trip trip = getRoute();
        if (trip == null) {
            return null;
        }
        RouteData routeData = trip.routeData;
        if (routeData.route.legs.size() <= 0) {
            return null;
        }
        if (routeData.routes.length > 0) {
            routeData.selectLeg(0);
            route = routeData.routes[0];
        } else {
            route = null;
        }
        return TransitDisplays.getRouteInfo(route);
    }

    @Override
    public final boolean isSuccess() {
        Trip trip = getRoute();
        if (trip == null) {
            return false;
        }
        // An unrecognized status number counts as SUCCESS, so once a trip exists only a known
        // non-success status makes this false.
        RouteStatus routeStatus = RouteStatus.forNumber(trip.routeData.route.status);
        if (routeStatus == null) {
            routeStatus = RouteStatus.SUCCESS;
        }
        return routeStatus == RouteStatus.SUCCESS;
    }

    @Override
    public final RouteRequest getStatus() {
        NetworkError error;
        boolean loading;
        Trip route = getRoute();
        // Uses the same loading rule as isLoading.
        if (!(getState() == RequestState.LOADING || isPending())) {
            loading = false;
        } else {
            loading = true;
        }
        int retryCount = getRetryCount();
        RequestError responseError = getResponseError();
        // Only the error code of the response error is carried over; with no error, the status
        // gets null.
        if (responseError != null) {
            error = responseError.errorCode;
        } else {
            error = null;
        }
        return RouteRequest.create(route, loading, retryCount, error);
    }

}
