/*
 * Binds the generic RpcService to SearchRequest and TileRequest3, adding no methods of its own.
 */
package com.google.android.apps.gmm.shared.net.v2.services.rpc2;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.SearchRequest;
import com.google.maps.fuel.TileRequest3;

public interface SearchRpcEndpoint extends RpcService<SearchRequest, TileRequest3> {
}
