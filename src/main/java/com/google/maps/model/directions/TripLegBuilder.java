package com.google.maps.model.directions;

/**
 * Starts from TripLeg.DEFAULT_INSTANCE and is created by case 4 of TripLeg.a.
 */
public final class TripLegBuilder extends com.google.ag.bl<TripLeg, TripLegBuilder> implements com.google.ag.dh {
    TripLegBuilder() {
        super(TripLeg.DEFAULT_INSTANCE);
    }
}
