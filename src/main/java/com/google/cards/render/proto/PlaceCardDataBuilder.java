/*
 * Builder seeded with PlaceCardData.DEFAULT_INSTANCE; PlaceCardData.a() creates one for request 5.
 */
package com.google.cards.render.proto;

public final class PlaceCardDataBuilder extends com.google.ag.bl<PlaceCardData, PlaceCardDataBuilder> implements com.google.ag.dh {
    PlaceCardDataBuilder() {
        super(PlaceCardData.DEFAULT_INSTANCE);
    }
}
