/*
 * Passes CardItemProto.DEFAULT_INSTANCE to the superclass, so each builder begins from that
 * default.
 */
package com.google.ah.messages;

public final class CardItemProtoBuilder extends com.google.ag.bl<CardItemProto, CardItemProtoBuilder> implements com.google.ag.dh {
    CardItemProtoBuilder() {
        super(CardItemProto.DEFAULT_INSTANCE);
    }
}
