package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.TileRequest4;
import com.google.maps.fuel.UserStreamResponse;

/**
 * Service class for transactions user stream request
 */
public interface TransactionsGetUserStreamService
        extends RpcService<TileRequest4, UserStreamResponse> {}
