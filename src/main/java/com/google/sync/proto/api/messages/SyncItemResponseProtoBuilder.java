/*
 * Package-private constructor, reached through SyncItemResponseProto.a() request 5, hands the
 * superclass that class's DEFAULT_INSTANCE.
 */
package com.google.sync.proto.api.messages;

public final class SyncItemResponseProtoBuilder extends com.google.ag.bl<SyncItemResponseProto, SyncItemResponseProtoBuilder> implements com.google.ag.dh {
    SyncItemResponseProtoBuilder() {
        super(SyncItemResponseProto.DEFAULT_INSTANCE);
    }
}
