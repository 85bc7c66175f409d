package com.google.maps.fuel;

public final class RouteSegmentListBuilder extends com.google.ag.bl<RouteSegmentList, RouteSegmentListBuilder> implements com.google.ag.dh
{
    /**
     * Hands RouteSegmentList.defaultInstance to com.google.ag.bl; package-private, so
     * RouteSegmentList's method a creates instances.
     */
    RouteSegmentListBuilder() {
        super(RouteSegmentList.defaultInstance);
    }
}
