/*
 * Package-private constructor, reached through SyncResponseProto.a() request 5, passes that
 * class's DEFAULT_INSTANCE to the superclass.
 */
package com.google.sync.proto.api.messages;

public final class SyncResponseProtoBuilder extends com.google.ag.bl<SyncResponseProto, SyncResponseProtoBuilder> implements com.google.ag.dh {
    SyncResponseProtoBuilder() {
        super(SyncResponseProto.DEFAULT_INSTANCE);
    }
}
