package com.google.android.apps.gmm.shared.net.v2.rpc.services;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/** RPC service that takes SectionInfo requests and yields RouteWaypoints responses. */
public interface SectionInfoRpcEndpoint extends RpcService<com.google.maps.fuel.SectionInfo, com.google.maps.fuel.RouteWaypoints> {}
