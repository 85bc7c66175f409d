/*
 * Starts from TransitDeparture.DEFAULT_INSTANCE; reading that field here forces that class's
 * static block to run first.
 */
package com.google.maps.transit.proto;

public final class TransitDepartureBuilder extends com.google.ag.bl<TransitDeparture, TransitDepartureBuilder> implements com.google.ag.dh {
    TransitDepartureBuilder() {
        super(TransitDeparture.DEFAULT_INSTANCE);
    }
}
