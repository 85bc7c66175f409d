package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.gmm.proto.MapsRequest;
import com.google.maps.gmm.proto.MapsResponse;

/** RPC service that sends {@link MapsRequest} requests and receives {@link MapsResponse} responses. */
public interface MapsRpcService2 extends RpcService<MapsRequest, MapsResponse> {}
