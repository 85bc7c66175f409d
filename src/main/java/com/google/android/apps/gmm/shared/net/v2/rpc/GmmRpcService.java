/*
 * Fixes the generic RpcService to GmmRequest requests answered with GmmResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmRequest;
import com.google.maps.fuel.GmmResponse;

public interface GmmRpcService extends RpcService<GmmRequest, GmmResponse> {
}
