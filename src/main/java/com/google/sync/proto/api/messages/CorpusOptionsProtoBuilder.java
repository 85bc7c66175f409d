/*
 * Builder for CorpusOptionsProto, seeded with its default instance; CorpusOptionsProto.a() makes
 * one for request 5.
 */
package com.google.sync.proto.api.messages;

public final class CorpusOptionsProtoBuilder extends com.google.ag.bl<CorpusOptionsProto, CorpusOptionsProtoBuilder> implements com.google.ag.dh {
    CorpusOptionsProtoBuilder() {
        super(CorpusOptionsProto.DEFAULT_INSTANCE);
    }
}
