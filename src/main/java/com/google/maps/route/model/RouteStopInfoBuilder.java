package com.google.maps.route.model;

/**
 * Only this package can create one, and creating one passes RouteStopInfo.DEFAULT_INSTANCE to the
 * bl superclass.
 */
public final class RouteStopInfoBuilder extends com.google.ag.bl<RouteStopInfo, RouteStopInfoBuilder> implements com.google.ag.dh {
    RouteStopInfoBuilder() {
        super(RouteStopInfo.DEFAULT_INSTANCE);
    }
}
