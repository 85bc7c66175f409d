package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ProtoServiceRequest;
import com.google.au.proto.ProtoServiceResponse;

/**
 * RPC service taking a {@link ProtoServiceRequest} and answering with a
 * {@link ProtoServiceResponse}.
 */
public interface ProtoServiceRpc extends RpcService<ProtoServiceRequest, ProtoServiceResponse> {
}
