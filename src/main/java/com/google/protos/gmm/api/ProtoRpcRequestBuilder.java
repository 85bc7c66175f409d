/*
 * Builder for ProtoRpcRequest, seeded with ProtoRpcRequest.DEFAULT_INSTANCE; ProtoRpcRequest's
 * request 5 creates one.
 */
package com.google.protos.gmm.api;

public final class ProtoRpcRequestBuilder extends com.google.ag.bl<ProtoRpcRequest, ProtoRpcRequestBuilder> implements com.google.ag.dh {
    ProtoRpcRequestBuilder() {
        super(ProtoRpcRequest.DEFAULT_INSTANCE);
    }
}
