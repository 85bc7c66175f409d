package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/** RPC service that takes CreateSharesRequest requests and yields CreateSharesResponse responses. */
public interface CreateSharesRpc extends RpcService<com.google.maps.fuel.CreateSharesRequest, com.google.maps.fuel.CreateSharesResponse> {}
