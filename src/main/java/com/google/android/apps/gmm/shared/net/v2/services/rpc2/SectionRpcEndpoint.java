/*
 * Binds the generic RpcService to SectionInfo and RouteWaypoints, adding no methods of its own.
 */
package com.google.android.apps.gmm.shared.net.v2.services.rpc2;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.RouteWaypoints;
import com.google.maps.fuel.SectionInfo;

public interface SectionRpcEndpoint extends RpcService<SectionInfo, RouteWaypoints> {
}
