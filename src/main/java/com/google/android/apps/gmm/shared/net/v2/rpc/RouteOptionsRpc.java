/*
 * Ties RpcService to RouteOptionsRequest, the type RouteOptionsRpcImpl casts each request to.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.RouteOptionsRequest;
import com.google.maps.fuel.RouteOptions;

public interface RouteOptionsRpc extends RpcService<RouteOptionsRequest, RouteOptions> {

}
