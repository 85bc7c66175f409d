/*
 * Starts every builder from CardReference.DEFAULT_INSTANCE through the superclass constructor.
 */
package com.google.ah.messages;

public final class CardReferenceBuilder extends com.google.ag.bl<CardReference, CardReferenceBuilder> implements com.google.ag.dh {
    CardReferenceBuilder() {
        super(CardReference.DEFAULT_INSTANCE);
    }
}
