package com.google.maps.fuel;

/**
 * Hands PriceLevelRefinement.DEFAULT_INSTANCE to the superclass constructor; creatable only within
 * this package.
 */
public final class PriceLevelRefinementBuilder extends com.google.ag.bl<PriceLevelRefinement, PriceLevelRefinementBuilder> implements com.google.ag.dh {
    PriceLevelRefinementBuilder() {
        super(PriceLevelRefinement.DEFAULT_INSTANCE);
    }
}
