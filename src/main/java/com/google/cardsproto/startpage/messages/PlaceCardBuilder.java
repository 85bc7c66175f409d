/*
 * Starts a PlaceCard builder from PlaceCard.DEFAULT_INSTANCE, constructible only inside this
 * package.
 */
package com.google.cardsproto.startpage.messages;

public final class PlaceCardBuilder extends com.google.ag.bl<PlaceCard, PlaceCardBuilder> implements com.google.ag.dh {
    PlaceCardBuilder() {
        super(PlaceCard.DEFAULT_INSTANCE);
    }
}
