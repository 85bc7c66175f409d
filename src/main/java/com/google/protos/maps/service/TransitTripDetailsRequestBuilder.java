/*
 * Builder for TransitTripDetailsRequest, started from that class's DEFAULT_INSTANCE;
 * package-private, so request 5 there makes it.
 */
package com.google.protos.maps.service;

public final class TransitTripDetailsRequestBuilder extends com.google.ag.bl<TransitTripDetailsRequest, TransitTripDetailsRequestBuilder> implements com.google.ag.dh {
    TransitTripDetailsRequestBuilder() {
        super(TransitTripDetailsRequest.DEFAULT_INSTANCE);
    }
}
