/*
 * Builder for CardBodyProto; its package-private constructor hands CardBodyProto.DEFAULT_INSTANCE
 * to the base class.
 */
package com.google.schema.cards.messages;

public final class CardBodyProtoBuilder extends com.google.ag.bl<CardBodyProto, CardBodyProtoBuilder> implements com.google.ag.dh {
    CardBodyProtoBuilder() {
        super(CardBodyProto.DEFAULT_INSTANCE);
    }
}
