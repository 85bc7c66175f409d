/*
 * Binds the generic RpcService to LocationRequest2 requests answered with ApxListResponse replies,
 * adding no methods of its own.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ApxListResponse;
import com.google.au.proto.LocationRequest2;

public interface LocationRequestRpcService
        extends RpcService<LocationRequest2, ApxListResponse> {}
