/*
 * Builder for CardData, package-private and started from CardData's default instance.
 */
package com.google.protos.maps.cards;

public final class CardDataBuilder extends com.google.ag.bl<CardData, CardDataBuilder> implements com.google.ag.dh {
    CardDataBuilder() {
        super(CardData.DEFAULT_INSTANCE);
    }
}
