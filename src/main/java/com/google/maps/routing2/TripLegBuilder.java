/*
 * Starts a bl for TripLeg2, not TripLeg, from TripLeg2.DEFAULT_INSTANCE; its constructor is
 * public.
 */
package com.google.maps.routing2;

public final class TripLegBuilder extends com.google.ag.bl<TripLeg2, TripLegBuilder> implements com.google.ag.dh {
    public TripLegBuilder() {
        super(TripLeg2.DEFAULT_INSTANCE);
    }
}
