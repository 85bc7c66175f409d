/*
 * Ties RpcService to SearchRequestOptions requests and DirectionsRequest2 responses, and
 * SearchRpcClient implements it.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.DirectionsRequest2;
import com.google.maps.fuel.SearchRequestOptions;

public interface SearchRpc extends RpcService<SearchRequestOptions, DirectionsRequest2> {
}
