package com.google.schema.cards.messages;

/**
 * Builder for SupportedCardType; its constructor starts from SupportedCardType.DEFAULT_INSTANCE.
 */
public final class SupportedCardTypeBuilder extends com.google.ag.bl<SupportedCardType, SupportedCardTypeBuilder> implements com.google.ag.dh {
    SupportedCardTypeBuilder() {
        super(SupportedCardType.DEFAULT_INSTANCE);
    }
}
