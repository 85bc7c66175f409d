/*
 * Binds the create-entity-list-item service to StopInfo requests and Heartbeat2 responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Heartbeat2;
import com.google.maps.fuel.StopInfo;

public interface CreateEntityListItemRpcSpec extends RpcService<StopInfo, Heartbeat2> {
}
