/*
 * Companion of RouteStopInfo, returned for request 5, that seeds its superclass with
 * RouteStopInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.rendering;

public final class RouteStopInfoBuilder extends com.google.ag.bl<RouteStopInfo, RouteStopInfoBuilder> implements com.google.ag.dh {
    RouteStopInfoBuilder() {
        super(RouteStopInfo.DEFAULT_INSTANCE);
    }
}
