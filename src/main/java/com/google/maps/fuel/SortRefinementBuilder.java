/*
 * Package-private builder seeded with SortRefinement's DEFAULT_INSTANCE. Constructing one triggers
 * SortRefinement's class initialization if needed.
 */
package com.google.maps.fuel;

public final class SortRefinementBuilder extends com.google.ag.bl<SortRefinement, SortRefinementBuilder> implements com.google.ag.dh {
    SortRefinementBuilder() {
        super(SortRefinement.DEFAULT_INSTANCE);
    }
}
