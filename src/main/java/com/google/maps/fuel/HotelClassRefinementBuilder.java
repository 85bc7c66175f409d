/*
 * Builder for HotelClassRefinement; the package-private constructor seeds it with the shared
 * default instance.
 */
package com.google.maps.fuel;

public final class HotelClassRefinementBuilder extends com.google.ag.bl<HotelClassRefinement, HotelClassRefinementBuilder> implements com.google.ag.dh {
    HotelClassRefinementBuilder() {
        super(HotelClassRefinement.DEFAULT_INSTANCE);
    }
}
