/*
 * Passes RouteSegment3.DEFAULT_INSTANCE to its bl superclass; RouteSegment3.a creates one for
 * method 5.
 */
package com.google.maps.fuel;

public final class RouteSegmentBuilder3 extends com.google.ag.bl<RouteSegment3, RouteSegmentBuilder3>
        implements com.google.ag.dh {
    RouteSegmentBuilder3() {
        super(RouteSegment3.DEFAULT_INSTANCE);
    }
}
