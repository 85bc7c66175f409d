/*
 * Creates builders seeded with CardListEntryProto.DEFAULT_INSTANCE via the superclass constructor.
 */
package com.google.ah.messages;

public final class CardListEntryProtoBuilder extends com.google.ag.bl<CardListEntryProto, CardListEntryProtoBuilder> implements com.google.ag.dh {
    CardListEntryProtoBuilder() {
        super(CardListEntryProto.DEFAULT_INSTANCE);
    }
}
