/*
 * Each builder starts from CardSectionProto.DEFAULT_INSTANCE, passed to the superclass
 * constructor.
 */
package com.google.ah.messages;

public final class CardSectionProtoBuilder extends com.google.ag.bl<CardSectionProto, CardSectionProtoBuilder> implements com.google.ag.dh {
    CardSectionProtoBuilder() {
        super(CardSectionProto.DEFAULT_INSTANCE);
    }
}
