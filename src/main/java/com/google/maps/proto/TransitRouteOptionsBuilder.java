/*
 * Builder for TransitRouteOptions, seeded with its DEFAULT_INSTANCE and constructible only inside
 * this package.
 */
package com.google.maps.proto;

public final class TransitRouteOptionsBuilder extends com.google.ag.bl<TransitRouteOptions, TransitRouteOptionsBuilder> implements com.google.ag.dh {
    TransitRouteOptionsBuilder() {
        super(TransitRouteOptions.DEFAULT_INSTANCE);
    }
}
