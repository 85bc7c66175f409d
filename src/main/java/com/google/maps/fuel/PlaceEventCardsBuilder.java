/*
 * Builds PlaceEventCards values starting from PlaceEventCards.DEFAULT_INSTANCE; only code in this
 * package can construct one.
 */
package com.google.maps.fuel;

public final class PlaceEventCardsBuilder extends com.google.ag.bl<PlaceEventCards, PlaceEventCardsBuilder> implements com.google.ag.dh {
    PlaceEventCardsBuilder() {
        super(PlaceEventCards.DEFAULT_INSTANCE);
    }
}
