package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmSearchRequest;
import com.google.maps.fuel.GmmTileRequest;

/**
 * Custom-data delete call that sends a GmmSearchRequest and receives a GmmTileRequest.
 */
public interface DeleteEntityListItemCustomDataRpc extends RpcService<GmmSearchRequest, GmmTileRequest> {
}
