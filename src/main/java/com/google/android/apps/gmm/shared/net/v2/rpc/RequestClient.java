package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.gmm.proto.DepartureInfo;
import com.google.maps.gmm.proto.RouteOptions;

/** Client for verify-area requests. */
public interface RequestClient extends RpcService<DepartureInfo, RouteOptions> {}
