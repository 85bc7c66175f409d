/*
 * Passes RouteOptions3.DEFAULT_INSTANCE to its bl superclass; RouteOptions3.a creates one for
 * method 5.
 */
package com.google.maps.fuel;

public final class RouteOptionsBuilder4 extends com.google.ag.bl<RouteOptions3, RouteOptionsBuilder4>
        implements com.google.ag.dh {
    RouteOptionsBuilder4() {
        super(RouteOptions3.DEFAULT_INSTANCE);
    }
}
