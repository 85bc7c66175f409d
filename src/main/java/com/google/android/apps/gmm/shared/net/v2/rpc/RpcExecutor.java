package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/** RPC service that takes ListEditableFeaturesRequest requests and yields ListEditableFeaturesResponse responses. */
public interface RpcExecutor extends RpcService<com.google.maps.fuel.ListEditableFeaturesRequest, com.google.maps.fuel.ListEditableFeaturesResponse> {}
