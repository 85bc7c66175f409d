package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;

/**
 * Position update within a navigation session.
 */
public class PositionEvent extends NavEvent {
    /**
     * Whether we've snapped to the route.
     */
    public final boolean snapped;

    public final Route position;

    public PositionEvent(NavigationProgress session, boolean snapped, Route position) {
        super(session);
        this.snapped = snapped;
        this.position = position;
    }
}
