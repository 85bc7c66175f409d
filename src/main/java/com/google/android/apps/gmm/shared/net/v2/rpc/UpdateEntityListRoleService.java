/*
 * Declares the role-update RPC as taking SearchResult requests and giving WaypointInfo responses,
 * as UpdateEntityListRoleCall implements it.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.SearchResult;
import com.google.maps.fuel.WaypointInfo;

public interface UpdateEntityListRoleService extends RpcService<SearchResult, WaypointInfo> {
}
