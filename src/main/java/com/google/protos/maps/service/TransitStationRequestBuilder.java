/*
 * Builder for TransitStationRequest, seeded with its DEFAULT_INSTANCE and created by request 5
 * there.
 */
package com.google.protos.maps.service;

public final class TransitStationRequestBuilder extends com.google.ag.bl<TransitStationRequest, TransitStationRequestBuilder> implements com.google.ag.dh {
    TransitStationRequestBuilder() {
        super(TransitStationRequest.DEFAULT_INSTANCE);
    }
}
