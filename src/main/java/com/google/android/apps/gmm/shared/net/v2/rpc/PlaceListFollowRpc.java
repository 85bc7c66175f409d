package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Guidance;
import com.google.maps.fuel.Measurement3;

/**
 * RPC service that takes Guidance requests and yields Measurement3 responses.
 */
public interface PlaceListFollowRpc extends RpcService<Guidance, Measurement3> {
}
