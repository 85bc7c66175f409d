/*
 * Binds RequestFactory to RenderRequest and RouteResponse, and adds createClient, which returns
 * the typed ServiceRpcClient.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.RenderRequest;
import com.google.au.proto.RouteResponse;

public interface ServiceRpcRequestFactory extends RequestFactory<RenderRequest, RouteResponse> {
  ServiceRpcClient createClient();
}
