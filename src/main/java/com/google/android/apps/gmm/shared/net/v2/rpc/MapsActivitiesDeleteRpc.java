/*
 * Types the service as taking RouteStep2 requests and returning Waypoint5 responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.RouteStep2;
import com.google.au.proto.Waypoint5;

public interface MapsActivitiesDeleteRpc
    extends RpcService<RouteStep2, Waypoint5> {}
