/*
 * Declares the entity-list update RPC as taking RouteSegment2 requests and giving LocationFix
 * responses, as UpdateEntityListCall implements it.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.LocationFix;
import com.google.maps.fuel.RouteSegment2;

public interface UpdateEntityListService extends RpcService<RouteSegment2, LocationFix> {
}
