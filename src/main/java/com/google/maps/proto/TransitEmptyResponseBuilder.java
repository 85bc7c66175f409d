/*
 * Builder for TransitEmptyResponse, seeded with its DEFAULT_INSTANCE and constructible only inside
 * this package.
 */
package com.google.maps.proto;

public final class TransitEmptyResponseBuilder extends com.google.ag.bl<TransitEmptyResponse, TransitEmptyResponseBuilder> implements com.google.ag.dh {
    TransitEmptyResponseBuilder() {
        super(TransitEmptyResponse.DEFAULT_INSTANCE);
    }
}
