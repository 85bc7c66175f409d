/*
 * Builder for YourPlacesRequest, seeded with DEFAULT_INSTANCE and created by that class's request
 * 5.
 */
package com.google.protos.maps.service;

public final class YourPlacesRequestBuilder extends com.google.ag.bl<YourPlacesRequest, YourPlacesRequestBuilder> implements com.google.ag.dh {
    YourPlacesRequestBuilder() {
        super(YourPlacesRequest.DEFAULT_INSTANCE);
    }
}
