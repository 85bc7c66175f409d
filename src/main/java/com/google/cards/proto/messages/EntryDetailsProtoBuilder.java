/*
 * Builder seeded with EntryDetailsProto.DEFAULT_INSTANCE, made by EntryDetailsProto.a() when asked
 * with request number 5.
 */
package com.google.cards.proto.messages;

public final class EntryDetailsProtoBuilder extends com.google.ag.bl<EntryDetailsProto, EntryDetailsProtoBuilder> implements com.google.ag.dh {
    EntryDetailsProtoBuilder() {
        super(EntryDetailsProto.DEFAULT_INSTANCE);
    }
}
