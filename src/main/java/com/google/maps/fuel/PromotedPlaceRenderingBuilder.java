package com.google.maps.fuel;

/**
 * Passes PromotedPlaceRendering.DEFAULT_INSTANCE to the superclass constructor; only this package
 * can construct it.
 */
public final class PromotedPlaceRenderingBuilder extends com.google.ag.bl<PromotedPlaceRendering, PromotedPlaceRenderingBuilder> implements com.google.ag.dh {
    PromotedPlaceRenderingBuilder() {
        super(PromotedPlaceRendering.DEFAULT_INSTANCE);
    }
}
