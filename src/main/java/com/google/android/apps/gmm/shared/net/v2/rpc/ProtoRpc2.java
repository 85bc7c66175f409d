package com.google.android.apps.gmm.shared.net.v2.rpc;

/**
 * RpcService taking a ProtoRequest and answering with a ProtoResponse.
 */
public interface ProtoRpc2
        extends
                com.google.android.apps.gmm.shared.net.v2.core.RpcService<com.google.au.proto.messages.ProtoRequest, com.google.au.proto.messages.ProtoResponse> {
}
