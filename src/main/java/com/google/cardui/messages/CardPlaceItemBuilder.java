/*
 * Starts a CardPlaceItem builder from CardPlaceItem.DEFAULT_INSTANCE, constructible only inside
 * this package.
 */
package com.google.cardui.messages;

public final class CardPlaceItemBuilder extends com.google.ag.bl<CardPlaceItem, CardPlaceItemBuilder> implements com.google.ag.dh {
    CardPlaceItemBuilder() {
        super(CardPlaceItem.DEFAULT_INSTANCE);
    }
}
