package com.google.sync.proto.api.messages;

/**
 * Package-private constructor seeds the superclass with SyncItemProto.DEFAULT_INSTANCE.
 */
public final class SyncItemProtoBuilder extends com.google.ag.bl<SyncItemProto, SyncItemProtoBuilder> implements com.google.ag.dh {
    SyncItemProtoBuilder() {
        super(SyncItemProto.DEFAULT_INSTANCE);
    }
}
