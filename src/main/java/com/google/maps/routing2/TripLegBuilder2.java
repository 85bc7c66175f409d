/*
 * Starts a bl for TripLeg from TripLeg.DEFAULT_INSTANCE; TripLeg.a returns one for request 5.
 */
package com.google.maps.routing2;

public final class TripLegBuilder2 extends com.google.ag.bl<TripLeg, TripLegBuilder2> implements com.google.ag.dh {
    TripLegBuilder2() {
        super(TripLeg.DEFAULT_INSTANCE);
    }
}
