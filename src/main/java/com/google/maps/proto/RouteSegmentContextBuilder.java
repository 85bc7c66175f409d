/*
 * Builder for RouteSegmentContext; reading RouteSegmentContext.DEFAULT_INSTANCE here triggers that
 * class's static setup if it has not run yet.
 */
package com.google.maps.proto;

public final class RouteSegmentContextBuilder extends com.google.ag.bl<RouteSegmentContext, RouteSegmentContextBuilder> implements com.google.ag.dh {
    RouteSegmentContextBuilder() {
        super(RouteSegmentContext.DEFAULT_INSTANCE);
    }
}
