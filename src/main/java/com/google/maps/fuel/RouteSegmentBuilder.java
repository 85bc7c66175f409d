/*
 * Subclass of bl over RouteSegment, constructed from RouteSegment.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class RouteSegmentBuilder extends bl<RouteSegment, RouteSegmentBuilder> implements com.google.ag.dh {
    RouteSegmentBuilder() {
        super(RouteSegment.DEFAULT_INSTANCE);
    }
}
