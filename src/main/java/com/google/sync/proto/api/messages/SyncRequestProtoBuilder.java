/*
 * Only same-package code can construct it; the constructor seeds the superclass with
 * SyncRequestProto.DEFAULT_INSTANCE.
 */
package com.google.sync.proto.api.messages;

public final class SyncRequestProtoBuilder extends com.google.ag.bl<SyncRequestProto, SyncRequestProtoBuilder> implements com.google.ag.dh {
    SyncRequestProtoBuilder() {
        super(SyncRequestProto.DEFAULT_INSTANCE);
    }
}
