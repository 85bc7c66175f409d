package com.google.maps.fuel;

/**
 * Passes PromotedPlaceDetails.DEFAULT_INSTANCE to the superclass constructor; only this package
 * can construct one.
 */
public final class PromotedPlaceDetailsBuilder extends com.google.ag.bl<PromotedPlaceDetails, PromotedPlaceDetailsBuilder> implements com.google.ag.dh {
    PromotedPlaceDetailsBuilder() {
        super(PromotedPlaceDetails.DEFAULT_INSTANCE);
    }
}
