/*
 * Builder for RouteRequest6; its package-private constructor passes RouteRequest6.DEFAULT_INSTANCE
 * to the superclass.
 */
package com.google.au.proto;

public final class RouteRequestBuilder6 extends com.google.ag.bl<RouteRequest6, RouteRequestBuilder6> implements com.google.ag.dh {
    RouteRequestBuilder6() {
        super(RouteRequest6.DEFAULT_INSTANCE);
    }
}
