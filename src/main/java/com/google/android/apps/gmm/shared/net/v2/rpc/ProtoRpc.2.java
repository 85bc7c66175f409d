/*
 * Fixes RpcService to ProtoRpcRequest, the type ProtoRpcClient casts requests to, and
 * ProtoRpcResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.protos.gmm.api.ProtoRpcRequest;
import com.google.protos.gmm.api.ProtoRpcResponse;

public interface ProtoRpc extends RpcService<ProtoRpcRequest, ProtoRpcResponse> {
}
