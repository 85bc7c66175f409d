/*
 * Callback contract for route-change notifications: switching or selecting a route, moving between
 * steps, segments or index ranges, changing travel mode, refreshing and replacing the route
 * request. It extends ExtendedDirectionsCallback, and isActive lets a caller ask whether the
 * receiver is currently live.
 */
package com.google.android.apps.gmm.directions.routing;

import f.meta.RuntimeMarker;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.au.proto.RouteRequest4;

/**
 * Implement this interface type to receive route change updates.
 */
public interface DirectionsCallback extends ExtendedDirectionsCallback {

    void onRouteSwapped(TravelOptions active, TravelOptions route, boolean moveFocus);

    void onRouteSelected(TravelOptions route, boolean zoomToRoute);

    void onStepChanged(int stepIndex, UserActionEvent userEvent);

    void onSegmentChanged(int startIndex, int endIndex, Ue3LoggingParams loggingParams);

    void onIndexRangeChanged(int startIndex, int endIndex);

    void onModeChanged(TravelMode mode, @RuntimeMarker UserActionEvent userEvent);

    void onRefresh();

    void onRouteUpdated(RouteRequest4 newRoute, UserActionEvent userEvent);

    boolean isActive();
}
