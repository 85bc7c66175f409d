/*
 * Builder for HotelDatesRefinement; the package-private constructor seeds it with that default
 * instance.
 */
package com.google.maps.fuel;

public final class HotelDatesRefinementBuilder extends com.google.ag.bl<HotelDatesRefinement, HotelDatesRefinementBuilder> implements com.google.ag.dh {
    HotelDatesRefinementBuilder() {
        super(HotelDatesRefinement.DEFAULT_INSTANCE);
    }
}
