package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.SearchRequest;
import com.google.au.proto.TileRequest2;

/**
 * Interface for the short url RPC.
 */
public abstract interface ShortUrlRpc extends RpcService<SearchRequest, TileRequest2> {}
