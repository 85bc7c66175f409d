package com.google.maps.fuel;

/**
 * Builder for BusynessRefinement; its package-private constructor seeds the base bl with the
 * shared default.
 */
public final class BusynessRefinementBuilder extends com.google.ag.bl<BusynessRefinement, BusynessRefinementBuilder> implements com.google.ag.dh {
    BusynessRefinementBuilder() {
        super(BusynessRefinement.DEFAULT_INSTANCE);
    }
}
