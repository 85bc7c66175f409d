/*
 * Builder seeded with CardQueryProto.DEFAULT_INSTANCE; CardQueryProto.a() makes a new one for
 * request 5.
 */
package com.google.cards.startpage.proto;

public final class CardQueryProtoBuilder extends com.google.ag.bl<CardQueryProto, CardQueryProtoBuilder> implements com.google.ag.dh {
    CardQueryProtoBuilder() {
        super(CardQueryProto.DEFAULT_INSTANCE);
    }
}
