/*
 * Builder for ProtoRpcResponse, starting from ProtoRpcResponse.DEFAULT_INSTANCE;
 * ProtoRpcResponse's request 5 makes one.
 */
package com.google.protos.gmm.api;

public final class ProtoRpcResponseBuilder extends com.google.ag.bl<ProtoRpcResponse, ProtoRpcResponseBuilder> implements com.google.ag.dh {
    ProtoRpcResponseBuilder() {
        super(ProtoRpcResponse.DEFAULT_INSTANCE);
    }
}
