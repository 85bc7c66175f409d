/*
 * Builder seeded with LocationAttributesRequest.DEFAULT_INSTANCE; its package-private constructor
 * means only code in this package creates one.
 */
package com.google.reporting.proto;

public final class LocationAttributesRequestBuilder extends com.google.ag.bl<LocationAttributesRequest, LocationAttributesRequestBuilder> implements com.google.ag.dh {
    LocationAttributesRequestBuilder() {
        super(LocationAttributesRequest.DEFAULT_INSTANCE);
    }
}
