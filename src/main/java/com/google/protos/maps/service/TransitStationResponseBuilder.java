/*
 * Builder for TransitStationResponse, package-private and seeded with that class's
 * DEFAULT_INSTANCE by its superclass constructor.
 */
package com.google.protos.maps.service;

public final class TransitStationResponseBuilder extends com.google.ag.bl<TransitStationResponse, TransitStationResponseBuilder> implements com.google.ag.dh {
    TransitStationResponseBuilder() {
        super(TransitStationResponse.DEFAULT_INSTANCE);
    }
}
