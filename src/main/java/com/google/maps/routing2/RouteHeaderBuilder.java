/*
 * Builder for RouteHeader, started from RouteHeader.DEFAULT_INSTANCE.
 */
package com.google.maps.routing2;

public final class RouteHeaderBuilder extends com.google.ag.bl<RouteHeader, RouteHeaderBuilder> implements com.google.ag.dh {
    RouteHeaderBuilder() {
        super(RouteHeader.DEFAULT_INSTANCE);
    }
}
