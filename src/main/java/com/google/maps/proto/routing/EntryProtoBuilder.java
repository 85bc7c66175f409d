/*
 * Builder for EntryProto, seeded with EntryProto.DEFAULT_INSTANCE and created by EntryProto.a.
 */
package com.google.maps.proto.routing;

public final class EntryProtoBuilder extends com.google.ag.bl<EntryProto, EntryProtoBuilder> implements com.google.ag.dh {
    EntryProtoBuilder() {
        super(EntryProto.DEFAULT_INSTANCE);
    }
}
