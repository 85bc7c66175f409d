/*
 * Builds LocationReadRequest objects starting from LocationReadRequest.DEFAULT_INSTANCE;
 * LocationReadRequest.a hands one out for code 5.
 */
package com.google.mobile.proto.api;

public final class LocationReadRequestBuilder extends com.google.ag.bl<LocationReadRequest, LocationReadRequestBuilder> implements com.google.ag.dh {
    LocationReadRequestBuilder() {
        super(LocationReadRequest.DEFAULT_INSTANCE);
    }
}
