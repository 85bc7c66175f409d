/*
 * Companion of CardBackground, started from CardBackground.DEFAULT_INSTANCE through bl's
 * constructor.
 */
package com.google.maps.fuel;

public final class CardBackgroundBuilder extends com.google.ag.bl<CardBackground, CardBackgroundBuilder> implements com.google.ag.dh {
    CardBackgroundBuilder() {
        super(CardBackground.DEFAULT_INSTANCE);
    }
}
