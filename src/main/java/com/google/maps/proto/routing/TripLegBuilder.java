/*
 * Builds TripLeg values; its public constructor lets code outside the package create one.
 */
package com.google.maps.proto.routing;

public final class TripLegBuilder extends com.google.ag.bl<TripLeg, TripLegBuilder> implements com.google.ag.dh {
    public TripLegBuilder() {
        super(TripLeg.DEFAULT_INSTANCE);
    }
}
