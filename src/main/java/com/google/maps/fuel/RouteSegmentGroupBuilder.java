package com.google.maps.fuel;

public final class RouteSegmentGroupBuilder extends com.google.ag.bl<RouteSegmentGroup, RouteSegmentGroupBuilder> implements com.google.ag.dh
{
    /**
     * Passes RouteSegmentGroup.defaultInstance, set by that class's static block, to the
     * com.google.ag.bl constructor.
     */
    RouteSegmentGroupBuilder() {
        super(RouteSegmentGroup.defaultInstance);
    }
}
