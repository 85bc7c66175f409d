package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.TripRequest2;

/**
 * Specialization of the generic netv2 RpcService for this particular RPC.
 */
public interface DirectRpcSpec extends RpcService<TripRequest2, NavigationResponse> {}
