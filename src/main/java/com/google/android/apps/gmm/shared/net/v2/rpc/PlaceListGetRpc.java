package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmRequest;
import com.google.maps.fuel.GmmResponse;

/**
 * RPC service that takes GmmRequest requests and yields GmmResponse responses.
 */
public interface PlaceListGetRpc extends RpcService<GmmRequest, GmmResponse> {
}
