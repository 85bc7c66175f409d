/*
 * Builder for ZagatRatedRefinement whose constructor only passes
 * ZagatRatedRefinement.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.fuel;

public final class ZagatRatedRefinementBuilder extends com.google.ag.bl<ZagatRatedRefinement, ZagatRatedRefinementBuilder> implements com.google.ag.dh {
    ZagatRatedRefinementBuilder() {
        super(ZagatRatedRefinement.DEFAULT_INSTANCE);
    }
}
