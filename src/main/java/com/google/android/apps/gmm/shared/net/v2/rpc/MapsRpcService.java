package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Ping;
import com.google.maps.fuel.ResultListMessage;

/** RPC service for tactile location event batch requests. */
public interface MapsRpcService extends RpcService<ResultListMessage, Ping> {}
