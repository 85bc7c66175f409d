/*
 * Declares the RPC service type that takes a ProtoRequest and answers with a ProtoResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.api.ProtoRequest;
import com.google.au.proto.api.ProtoResponse;

public interface ProtoRpc3
    extends RpcService<ProtoRequest, ProtoResponse> {}
