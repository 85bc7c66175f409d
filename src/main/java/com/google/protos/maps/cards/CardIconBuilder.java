/*
 * Builder for CardIcon, package-private and started from CardIcon's default instance.
 */
package com.google.protos.maps.cards;

public final class CardIconBuilder extends com.google.ag.bl<CardIcon, CardIconBuilder> implements com.google.ag.dh {
    CardIconBuilder() {
        super(CardIcon.DEFAULT_INSTANCE);
    }
}
