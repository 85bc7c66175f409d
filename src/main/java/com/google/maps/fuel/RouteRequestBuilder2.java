/*
 * Passes RouteRequest2.DEFAULT_INSTANCE to its bl superclass; RouteRequest2.a creates one for
 * method 5.
 */
package com.google.maps.fuel;

public final class RouteRequestBuilder2 extends com.google.ag.bl<RouteRequest2, RouteRequestBuilder2>
        implements com.google.ag.dh {
    RouteRequestBuilder2() {
        super(RouteRequest2.DEFAULT_INSTANCE);
    }
}
