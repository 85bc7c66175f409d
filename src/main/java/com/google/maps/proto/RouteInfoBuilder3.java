/*
 * Builder for RouteInfo, seeded with RouteInfo.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class RouteInfoBuilder3 extends com.google.ag.bl<RouteInfo, RouteInfoBuilder3> implements com.google.ag.dh {
    RouteInfoBuilder3() {
        super(RouteInfo.DEFAULT_INSTANCE);
    }
}
