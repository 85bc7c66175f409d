package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ArrivalEstimate;
import com.google.maps.fuel.GmmProfileWrapper;

/**
 * Typed RpcService that takes a GmmProfileWrapper and answers with an ArrivalEstimate.
 */
public interface GmmService extends RpcService<GmmProfileWrapper, ArrivalEstimate> {
}
