/*
 * Ties RpcService to Query requests and Event3 responses, and QueryRpcClient implements it.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Event3;
import com.google.au.proto.Query;

public interface QueryRpc extends RpcService<Query, Event3> {
}
