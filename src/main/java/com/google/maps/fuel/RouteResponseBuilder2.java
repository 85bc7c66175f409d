/*
 * Passes RouteResponse2.DEFAULT_INSTANCE to its bl superclass; RouteResponse2.a creates one for
 * method 5.
 */
package com.google.maps.fuel;

public final class RouteResponseBuilder2 extends com.google.ag.bl<RouteResponse2, RouteResponseBuilder2>
        implements com.google.ag.dh {
    RouteResponseBuilder2() {
        super(RouteResponse2.DEFAULT_INSTANCE);
    }
}
