package com.google.android.apps.gmm.directions.routing;

import f.meta.RuntimeMarker;

import com.google.maps.proto.UserActionEvent;
import com.google.au.proto.RouteRequest4;

/**
 * Implement this interface type to receive route change updates.
 */
public interface ExtendedDirectionsCallback extends DirectionsListener {
    void onEvent(UserActionEvent userEvent);
    /**
     * May return null. The forwarding implementation does so when it has no delegate.
     */
    @RuntimeMarker RouteRequest4 getRoute();
}
