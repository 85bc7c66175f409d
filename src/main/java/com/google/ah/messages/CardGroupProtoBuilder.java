/*
 * Seeds each new instance with CardGroupProto.DEFAULT_INSTANCE through the superclass constructor.
 */
package com.google.ah.messages;

public final class CardGroupProtoBuilder extends com.google.ag.bl<CardGroupProto, CardGroupProtoBuilder> implements com.google.ag.dh {
    CardGroupProtoBuilder() {
        super(CardGroupProto.DEFAULT_INSTANCE);
    }
}
