/*
 * Builder whose constructor starts it from CardEventProto's shared default instance, and only code
 * in the same package can construct it.
 */
package com.google.protos.card.messages;

public final class CardEventProtoBuilder extends com.google.ag.bl<CardEventProto, CardEventProtoBuilder> implements com.google.ag.dh {
    CardEventProtoBuilder() {
        super(CardEventProto.DEFAULT_INSTANCE);
    }
}
