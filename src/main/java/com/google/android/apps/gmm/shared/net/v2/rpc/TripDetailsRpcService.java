package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsResponse;

/** RPC service for trip details requests. */
public interface TripDetailsRpcService extends RpcService<TripDetails, TripDetailsResponse> {

}
