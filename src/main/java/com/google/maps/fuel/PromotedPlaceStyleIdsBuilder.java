package com.google.maps.fuel;

/**
 * Passes PromotedPlaceStyleIds.DEFAULT_INSTANCE to the superclass constructor; only this package
 * can construct it.
 */
public final class PromotedPlaceStyleIdsBuilder extends com.google.ag.bl<PromotedPlaceStyleIds, PromotedPlaceStyleIdsBuilder> implements com.google.ag.dh {
    PromotedPlaceStyleIdsBuilder() {
        super(PromotedPlaceStyleIds.DEFAULT_INSTANCE);
    }
}
