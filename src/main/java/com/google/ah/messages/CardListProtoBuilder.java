/*
 * Starts from CardListProto.DEFAULT_INSTANCE, handed to the superclass constructor.
 */
package com.google.ah.messages;

public final class CardListProtoBuilder extends com.google.ag.bl<CardListProto, CardListProtoBuilder> implements com.google.ag.dh {
    CardListProtoBuilder() {
        super(CardListProto.DEFAULT_INSTANCE);
    }
}
