/*
 * Builder whose package-private constructor passes RouteOptions2.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.au.proto;

public final class RouteOptionsBuilder3
        extends com.google.ag.bl<RouteOptions2, RouteOptionsBuilder3> implements com.google.ag.dh {
    RouteOptionsBuilder3() {
        super(RouteOptions2.DEFAULT_INSTANCE);
    }
}
