/*
 * Passes CardType.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.protos.cardui.messages;

public final class CardTypeBuilder extends com.google.ag.bl<CardType, CardTypeBuilder> implements com.google.ag.dh {
    CardTypeBuilder() {
        super(CardType.DEFAULT_INSTANCE);
    }
}
