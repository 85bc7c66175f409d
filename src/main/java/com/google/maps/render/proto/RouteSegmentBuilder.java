/*
 * Builder for RouteSegment, passing RouteSegment.DEFAULT_INSTANCE to com.google.ag.bl; its
 * constructor is package-private.
 */
package com.google.maps.render.proto;

public final class RouteSegmentBuilder extends com.google.ag.bl<RouteSegment, RouteSegmentBuilder> implements com.google.ag.dh {
    RouteSegmentBuilder() {
        super(RouteSegment.DEFAULT_INSTANCE);
    }
}
