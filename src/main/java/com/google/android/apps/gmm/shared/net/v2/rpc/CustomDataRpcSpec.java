/*
 * Binds the custom data service to RouteStep3 requests and TransitLeg2 responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.RouteStep3;
import com.google.maps.fuel.TransitLeg2;

public interface CustomDataRpcSpec extends RpcService<RouteStep3, TransitLeg2> {
}
