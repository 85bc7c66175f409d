package com.google.maps.fuel;

/**
 * Passes PromotedPlaceText.DEFAULT_INSTANCE to the superclass constructor; package-private
 * construction only.
 */
public final class PromotedPlaceTextBuilder extends com.google.ag.bl<PromotedPlaceText, PromotedPlaceTextBuilder> implements com.google.ag.dh {
    PromotedPlaceTextBuilder() {
        super(PromotedPlaceText.DEFAULT_INSTANCE);
    }
}
