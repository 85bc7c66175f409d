/*
 * Builder for AliasOptionsProto, seeded with its default instance; AliasOptionsProto.a() creates
 * it for request 5.
 */
package com.google.sync.proto.api.messages;

public final class AliasOptionsProtoBuilder extends com.google.ag.bl<AliasOptionsProto, AliasOptionsProtoBuilder> implements com.google.ag.dh {
    AliasOptionsProtoBuilder() {
        super(AliasOptionsProto.DEFAULT_INSTANCE);
    }
}
