package com.google.maps.fuel;

/**
 * Passes PriceRangeRefinement.DEFAULT_INSTANCE to the superclass constructor; construction is
 * limited to this package.
 */
public final class PriceRangeRefinementBuilder extends com.google.ag.bl<PriceRangeRefinement, PriceRangeRefinementBuilder> implements com.google.ag.dh {
    PriceRangeRefinementBuilder() {
        super(PriceRangeRefinement.DEFAULT_INSTANCE);
    }
}
