package com.google.maps.fuel;

/**
 * Passes PromotedPlaceLabel.DEFAULT_INSTANCE to the superclass constructor; package-private
 * construction only.
 */
public final class PromotedPlaceLabelBuilder extends com.google.ag.bl<PromotedPlaceLabel, PromotedPlaceLabelBuilder> implements com.google.ag.dh {
    PromotedPlaceLabelBuilder() {
        super(PromotedPlaceLabel.DEFAULT_INSTANCE);
    }
}
