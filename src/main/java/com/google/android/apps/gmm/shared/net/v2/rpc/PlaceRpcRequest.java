package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.DetailInfo;
import com.google.maps.fuel.RouteInfo;

/**
 * A simple strongly typed wrapper for {@link RpcService} that uses
 * {@link RouteInfo} as the request, and {@link DetailInfo} as the response.
 */
public interface PlaceRpcRequest extends RpcService<RouteInfo, DetailInfo> {
}
