package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.mapsapi.proto.rpc.TactileGeocodeRequest;
import com.google.mapsapi.proto.rpc.TactileGeocodeResponse;

/**
 * Typed RpcService for tactile geocoding that takes a TactileGeocodeRequest and answers with a
 * TactileGeocodeResponse.
 */
public interface TactileGeocodeService extends RpcService<TactileGeocodeRequest, TactileGeocodeResponse> {
}
