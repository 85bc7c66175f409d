/*
 * Immutable pairing of a TransitSession with a long timestamp. Construction throws
 * NullPointerException when routeInfo is null, so holders never see a null session.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.maps.model.directions.TransitSession;

/**
 * Pairs route information with a timestamp.
 */
public final class TimedRouteUpdate {

    public final TransitSession routeInfo;
    public final long timestamp;

    public TimedRouteUpdate(TransitSession routeInfo, long timestamp) {
        if (routeInfo == null) {
            throw new NullPointerException();
        }
        this.routeInfo = routeInfo;
        this.timestamp = timestamp;
    }

}
