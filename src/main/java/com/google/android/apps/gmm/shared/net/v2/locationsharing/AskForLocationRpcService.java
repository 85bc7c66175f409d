package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/** RPC service that takes Batch2 requests and yields AskForLocationResponse responses. */
public interface AskForLocationRpcService extends RpcService<com.google.maps.fuel.Batch2, com.google.maps.fuel.AskForLocationResponse> {}
