package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmPointRequest;
import com.google.maps.fuel.GmmWaypointRoute;

/**
 * Service that sends a GmmPointRequest and receives a GmmWaypointRoute.
 */
public interface ProtoRpc extends RpcService<GmmPointRequest, GmmWaypointRoute> {
}
