package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.EmptyRequest4;
import com.google.maps.fuel.SearchResponse;

/**
 * Takes SearchResponse and EmptyRequest4 in the order that RpcService declares its type
 * parameters.
 */
public interface MapsRequestRpc extends RpcService<SearchResponse, EmptyRequest4> {

}
