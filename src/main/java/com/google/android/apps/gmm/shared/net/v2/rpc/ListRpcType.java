/*
 * Binds the RpcService contract to ListRequest requests and ListResponse responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ListRequest;
import com.google.au.proto.ListResponse;

public interface ListRpcType extends RpcService<ListRequest, ListResponse> {}
