package com.google.android.apps.gmm.shared.net.v2.rpc.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Batch2;
import com.google.maps.fuel.Batch2Response;

/** Interface providing access to the {@link Batch2} RPC. */
public interface BatchRpcCall extends RpcService<Batch2, Batch2Response> {}
