/*
 * Builder for ReservationAvailabilityRefinement; its package-private constructor hands the
 * superclass that type's DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class ReservationAvailabilityRefinementBuilder extends com.google.ag.bl<ReservationAvailabilityRefinement, ReservationAvailabilityRefinementBuilder> implements com.google.ag.dh {
    ReservationAvailabilityRefinementBuilder() {
        super(ReservationAvailabilityRefinement.DEFAULT_INSTANCE);
    }
}
