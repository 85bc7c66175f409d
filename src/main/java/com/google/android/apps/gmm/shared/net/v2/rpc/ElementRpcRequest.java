package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NavigationRequest;
import com.google.maps.fuel.Waypoint3;

/**
 * A simple strongly typed wrapper for {@link RpcService} that uses
 * {@link NavigationRequest} as the request, and {@link Waypoint3} as the response.
 */
public interface ElementRpcRequest extends RpcService<NavigationRequest, Waypoint3> {
}
