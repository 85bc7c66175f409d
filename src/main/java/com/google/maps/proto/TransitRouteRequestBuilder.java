/*
 * Builder for TransitRouteRequest, seeded with its DEFAULT_INSTANCE and constructible only inside
 * this package.
 */
package com.google.maps.proto;

public final class TransitRouteRequestBuilder extends com.google.ag.bl<TransitRouteRequest, TransitRouteRequestBuilder> implements com.google.ag.dh {
    TransitRouteRequestBuilder() {
        super(TransitRouteRequest.DEFAULT_INSTANCE);
    }
}
