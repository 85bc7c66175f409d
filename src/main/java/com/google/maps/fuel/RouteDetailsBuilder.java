/*
 * Subclass of bl over RouteDetails, constructed from RouteDetails.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class RouteDetailsBuilder extends bl<RouteDetails, RouteDetailsBuilder> implements com.google.ag.dh {
    RouteDetailsBuilder() {
        super(RouteDetails.DEFAULT_INSTANCE);
    }
}
