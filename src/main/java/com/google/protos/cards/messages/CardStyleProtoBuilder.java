/*
 * Builder that can be constructed only inside this package, starting from CardStyleProto's shared
 * default instance.
 */
package com.google.protos.cards.messages;

public final class CardStyleProtoBuilder extends com.google.ag.bl<CardStyleProto, CardStyleProtoBuilder> implements com.google.ag.dh {
    CardStyleProtoBuilder() {
        super(CardStyleProto.DEFAULT_INSTANCE);
    }
}
