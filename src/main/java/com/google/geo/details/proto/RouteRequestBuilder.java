/*
 * Builder seeded with RouteRequest.DEFAULT_INSTANCE; its package-private constructor means only
 * this package creates one.
 */
package com.google.geo.details.proto;

public final class RouteRequestBuilder extends com.google.ag.bl<RouteRequest, RouteRequestBuilder> implements com.google.ag.dh {
    RouteRequestBuilder() {
        super(RouteRequest.DEFAULT_INSTANCE);
    }
}
