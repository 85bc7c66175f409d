/*
 * Builds CuisineRefinement values; the package-private constructor starts each builder from
 * CuisineRefinement.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class CuisineRefinementBuilder extends com.google.ag.bl<CuisineRefinement, CuisineRefinementBuilder> implements com.google.ag.dh {
    CuisineRefinementBuilder() {
        super(CuisineRefinement.DEFAULT_INSTANCE);
    }
}
