/*
 * Builder for TransitTripDetailsResponse, seeded through its superclass with DEFAULT_INSTANCE and
 * created only from this package.
 */
package com.google.protos.maps.service;

public final class TransitTripDetailsResponseBuilder extends com.google.ag.bl<TransitTripDetailsResponse, TransitTripDetailsResponseBuilder> implements com.google.ag.dh {
    TransitTripDetailsResponseBuilder() {
        super(TransitTripDetailsResponse.DEFAULT_INSTANCE);
    }
}
