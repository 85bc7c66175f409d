/*
 * Package-private builder for CardDimensions; its constructor passes
 * CardDimensions.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.cards.layout.messages;

public final class CardDimensionsBuilder extends com.google.ag.bl<CardDimensions, CardDimensionsBuilder> implements com.google.ag.dh {
    CardDimensionsBuilder() {
        super(CardDimensions.DEFAULT_INSTANCE);
    }
}
