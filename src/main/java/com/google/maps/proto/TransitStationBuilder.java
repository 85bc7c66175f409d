/*
 * Package-private builder that passes TransitStation.DEFAULT_INSTANCE to its superclass as the
 * starting point.
 */
package com.google.maps.proto;

public final class TransitStationBuilder extends com.google.ag.bl<TransitStation, TransitStationBuilder> implements com.google.ag.dh {
    TransitStationBuilder() {
        super(TransitStation.DEFAULT_INSTANCE);
    }
}
