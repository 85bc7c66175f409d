/*
 * Builder for ProtoRequest, given the shared ProtoRequest default instance.
 */
package com.google.au.proto.messages;

public final class ProtoRequestBuilder extends com.google.ag.bl<ProtoRequest, ProtoRequestBuilder> implements com.google.ag.dh {
    ProtoRequestBuilder() {
        super(ProtoRequest.DEFAULT_INSTANCE);
    }
}
