/*
 * Builder seeded with CardItemListProto.DEFAULT_INSTANCE; package-private, and created by
 * CardItemListProto.a() for request 5.
 */
package com.google.cards.proto.messages;

public final class CardItemListProtoBuilder extends com.google.ag.bl<CardItemListProto, CardItemListProtoBuilder> implements com.google.ag.dh {
    CardItemListProtoBuilder() {
        super(CardItemListProto.DEFAULT_INSTANCE);
    }
}
