/*
 * Wraps CardImage.DEFAULT_INSTANCE in com.google.ag.bl, with a package-private constructor.
 */
package com.google.au.proto;

public final class CardImageBuilder extends com.google.ag.bl<CardImage, CardImageBuilder> implements com.google.ag.dh {
    CardImageBuilder() {
        super(CardImage.DEFAULT_INSTANCE);
    }
}
