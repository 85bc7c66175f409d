package com.google.sync.proto.api.messages;

public final class CorpusSyncResponseProtoBuilder extends com.google.ag.bl<CorpusSyncResponseProto, CorpusSyncResponseProtoBuilder> implements com.google.ag.dh {
    CorpusSyncResponseProtoBuilder() {
        super(CorpusSyncResponseProto.DEFAULT_INSTANCE);
    }
}
