package com.google.maps.routing2;

/**
 * Builder for RouteSegment that starts from RouteSegment.DEFAULT_INSTANCE.
 */
public final class RouteSegmentBuilder2 extends com.google.ag.bl<RouteSegment, RouteSegmentBuilder2> implements com.google.ag.dh {
    RouteSegmentBuilder2() {
        super(RouteSegment.DEFAULT_INSTANCE);
    }
}
