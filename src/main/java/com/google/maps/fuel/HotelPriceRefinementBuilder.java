/*
 * Builder for HotelPriceRefinement; its package-private constructor passes the shared default
 * instance upward.
 */
package com.google.maps.fuel;

public final class HotelPriceRefinementBuilder extends com.google.ag.bl<HotelPriceRefinement, HotelPriceRefinementBuilder> implements com.google.ag.dh {
    HotelPriceRefinementBuilder() {
        super(HotelPriceRefinement.DEFAULT_INSTANCE);
    }
}
