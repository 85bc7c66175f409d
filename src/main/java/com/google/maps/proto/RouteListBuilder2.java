/*
 * Builder for RouteList2, started from RouteList2.DEFAULT_INSTANCE and created by code 5 of
 * RouteList2.a.
 */
package com.google.maps.proto;

public final class RouteListBuilder2
        extends com.google.ag.bl<RouteList2, RouteListBuilder2>
        implements com.google.ag.dh {
    RouteListBuilder2() {
        super(RouteList2.DEFAULT_INSTANCE);
    }
}
