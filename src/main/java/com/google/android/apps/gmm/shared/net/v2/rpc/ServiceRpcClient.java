/*
 * Fixes the service's types to RenderRequest requests and RouteResponse responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.RenderRequest;
import com.google.au.proto.RouteResponse;

public interface ServiceRpcClient extends RpcService<RenderRequest, RouteResponse> {
}
