/*
 * Binds the places service to MapDataRequest requests and TrafficLayerUpdate responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.MapDataRequest;
import com.google.maps.fuel.TrafficLayerUpdate;

public interface PlacesRpcSpec extends RpcService<MapDataRequest, TrafficLayerUpdate> {}
