/*
 * Package-private builder whose superclass constructor starts it from
 * TransitDestinations.DEFAULT_INSTANCE, the shared default.
 */
package com.google.maps.proto;

public final class TransitDestinationsBuilder extends com.google.ag.bl<TransitDestinations, TransitDestinationsBuilder> implements com.google.ag.dh {
    TransitDestinationsBuilder() {
        super(TransitDestinations.DEFAULT_INSTANCE);
    }
}
