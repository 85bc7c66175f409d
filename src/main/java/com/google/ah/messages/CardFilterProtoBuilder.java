/*
 * Begins from CardFilterProto.DEFAULT_INSTANCE, which it hands to the superclass constructor.
 */
package com.google.ah.messages;

public final class CardFilterProtoBuilder extends com.google.ag.bl<CardFilterProto, CardFilterProtoBuilder> implements com.google.ag.dh {
    CardFilterProtoBuilder() {
        super(CardFilterProto.DEFAULT_INSTANCE);
    }
}
