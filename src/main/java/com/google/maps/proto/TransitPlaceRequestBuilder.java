/*
 * Builder for TransitPlaceRequest, seeded with its DEFAULT_INSTANCE and constructible only inside
 * this package.
 */
package com.google.maps.proto;

public final class TransitPlaceRequestBuilder extends com.google.ag.bl<TransitPlaceRequest, TransitPlaceRequestBuilder> implements com.google.ag.dh {
    TransitPlaceRequestBuilder() {
        super(TransitPlaceRequest.DEFAULT_INSTANCE);
    }
}
