/*
 * Package-private constructor passes CorpusSyncRequestProto.DEFAULT_INSTANCE to the superclass, so
 * only same-package code can create one.
 */
package com.google.sync.proto.api.messages;

public final class CorpusSyncRequestProtoBuilder extends com.google.ag.bl<CorpusSyncRequestProto, CorpusSyncRequestProtoBuilder> implements com.google.ag.dh {
    CorpusSyncRequestProtoBuilder() {
        super(CorpusSyncRequestProto.DEFAULT_INSTANCE);
    }
}
