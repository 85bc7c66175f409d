package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.EmptyState;
import com.google.maps.fuel.RouteStep;

/**
 * Call API for NavigationSession v2 request
 */
public interface NavigationSessionRpcService extends RpcService<RouteStep, EmptyState> {

}
