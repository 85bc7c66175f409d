/*
 * Builder for TransitEmptyRequest, seeded with its DEFAULT_INSTANCE and constructible only inside
 * this package.
 */
package com.google.maps.proto;

public final class TransitEmptyRequestBuilder extends com.google.ag.bl<TransitEmptyRequest, TransitEmptyRequestBuilder> implements com.google.ag.dh {
    TransitEmptyRequestBuilder() {
        super(TransitEmptyRequest.DEFAULT_INSTANCE);
    }
}
