/*
 * Builder for CardProto seeded with CardProto.DEFAULT_INSTANCE; CardProto.a() makes one for
 * request 5.
 */
package com.google.cards.proto.messages;

public final class CardProtoBuilder extends com.google.ag.bl<CardProto, CardProtoBuilder> implements com.google.ag.dh {
    CardProtoBuilder() {
        super(CardProto.DEFAULT_INSTANCE);
    }
}
