/*
 * Package-private, so only this package, such as ScalableAttributeRefinement's request 5, can
 * create one from that class's DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class ScalableAttributeRefinementBuilder extends com.google.ag.bl<ScalableAttributeRefinement, ScalableAttributeRefinementBuilder> implements com.google.ag.dh {
    ScalableAttributeRefinementBuilder() {
        super(ScalableAttributeRefinement.DEFAULT_INSTANCE);
    }
}
