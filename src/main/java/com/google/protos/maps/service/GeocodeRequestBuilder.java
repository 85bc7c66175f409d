package com.google.protos.maps.service;

/**
 * Passes GeocodeRequest.DEFAULT_INSTANCE to the superclass, first running GeocodeRequest's static
 * initializer.
 */
public final class GeocodeRequestBuilder extends com.google.ag.bl<GeocodeRequest, GeocodeRequestBuilder> implements com.google.ag.dh {
    GeocodeRequestBuilder() {
        super(GeocodeRequest.DEFAULT_INSTANCE);
    }
}
