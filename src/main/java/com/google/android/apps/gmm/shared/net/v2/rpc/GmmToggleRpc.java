/*
 * Binds GmmToggleRequest requests to EmptyMessage5 responses as the RpcService contract for this
 * RPC.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.EmptyMessage5;
import com.google.maps.fuel.GmmToggleRequest;

public interface GmmToggleRpc extends RpcService<GmmToggleRequest, EmptyMessage5> {
}
