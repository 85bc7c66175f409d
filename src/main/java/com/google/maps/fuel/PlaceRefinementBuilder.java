/*
 * Builder for PlaceRefinement; passes PlaceRefinement.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.fuel;

public final class PlaceRefinementBuilder extends com.google.ag.bl<PlaceRefinement, PlaceRefinementBuilder> implements com.google.ag.dh {
    PlaceRefinementBuilder() {
        super(PlaceRefinement.DEFAULT_INSTANCE);
    }
}
